package com.dorrerio.presentation.cancelSubscription

import com.dorrerio.presentation.common.models.UiState

/**
 * date is the day the subscription ends.
 */
data class CancelSubscriptionUiState(
    val isLoading: Boolean = false,
    val date: String = ""
) : UiState
