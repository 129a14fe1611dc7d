/*
 * Use case saving the auto-reconnect flag, which is passed wrapped in its own param class.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.SuspendedUseCase

interface UpdateAutoReconnectUseCase : SuspendedUseCase<UpdateAutoReconnectUseCaseParam, Unit>

data class UpdateAutoReconnectUseCaseParam(
    val isAutoReconnect: Boolean
)
