/*
 * Loads the user once for each view model and shows loading in the meantime. It then exposes the
 * subscription end date, or asks the screen to leave.
 */
package com.dorrerio.presentation.cancelSubscription

import androidx.lifecycle.viewModelScope
import com.dorrerio.domain.user.useCases.UpdateUserInMemoryUseCase
import com.dorrerio.presentation.common.baseFragment.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Refreshes the user as the sheet opens; without a user there is no subscription to cancel.
 */
class CancelSubscriptionViewModel(
    private val updateUserInMemoryUseCase: UpdateUserInMemoryUseCase
) : BaseViewModel<CancelSubscriptionUiState, CancelSubscriptionUiEvent>(CancelSubscriptionUiState()) {

    init {
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            val user = updateUserInMemoryUseCase(Unit)
            if (user == null) {
                sendEvent(CancelSubscriptionUiEvent.ShowPremiumSubscriptionInfo)
            }
            // A null user yields an empty date. The leave event is sent first, and loading is then
            // switched off in the same update that sets the date.
            updateState { copy(isLoading = false, date = user?.subscriptionEndDate.orEmpty()) }
        }
    }
}
