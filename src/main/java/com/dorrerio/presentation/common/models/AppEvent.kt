package com.dorrerio.presentation.common.models

import java.util.UUID

/**
 * An event that any screen shows the same way, removed by id once handled.
 */
sealed class AppEvent(
    override val id: String = UUID.randomUUID().toString()
) : Identity<String> {

    class ErrorMessage(val message: String) : AppEvent()

    class Unknown : AppEvent()

    class NoInternet : AppEvent()
}
