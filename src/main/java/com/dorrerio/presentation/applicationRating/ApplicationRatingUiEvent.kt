package com.dorrerio.presentation.applicationRating

import com.dorrerio.presentation.common.models.UiEvent
import java.util.UUID

sealed class ApplicationRatingUiEvent(
    override val id: String = UUID.randomUUID().toString()
) : UiEvent {

    /**
     * The rating is sent: back to the main screen.
     */
    class ShowMain : ApplicationRatingUiEvent()

    /**
     * The rating is sent and positive: open the app's page in the store.
     */
    data class ShowStore(val storeLink: String) : ApplicationRatingUiEvent()
}
