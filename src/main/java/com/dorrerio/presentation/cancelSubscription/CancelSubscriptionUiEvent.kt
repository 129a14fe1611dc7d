package com.dorrerio.presentation.cancelSubscription

import com.dorrerio.presentation.common.models.UiEvent

sealed class CancelSubscriptionUiEvent(override val id: String) : UiEvent {

    /**
     * Nothing to cancel: back to the premium info.
     */
    object ShowPremiumSubscriptionInfo : CancelSubscriptionUiEvent("ShowPremiumSubscriptionInfo")
}
