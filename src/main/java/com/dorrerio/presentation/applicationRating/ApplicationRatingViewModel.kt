/*
 * Holds the rating sheet's choice and sends it. Thumb clicks go through select, which records the
 * choice and swaps both icons, and onNegativeText keeps the latest typed text. onRateButtonClicked
 * does nothing until a thumb is chosen; after that it sends the work and emits an event that tells
 * the screen where to go next.
 */
package com.dorrerio.presentation.applicationRating

import androidx.lifecycle.viewModelScope
import com.dorrerio.domain.dataStore.useCases.UpdateIsRatingSentParam
import com.dorrerio.domain.dataStore.useCases.UpdateNeedToSendRatingUseCase
import com.dorrerio.domain.rating.SendRatingCommentUseCase
import com.dorrerio.presentation.R
import com.dorrerio.presentation.common.baseFragment.BaseViewModel
import kotlinx.coroutines.launch

internal class ApplicationRatingViewModel(
    private val updateNeedToSendRatingUseCase: UpdateNeedToSendRatingUseCase,
    private val sendRatingCommentUseCase: SendRatingCommentUseCase
) : BaseViewModel<ApplicationRatingUiState, ApplicationRatingUiEvent>(ApplicationRatingUiState()) {

    /**
     * Null until a thumb is chosen.
     */
    private var isPositive: Boolean? = null
    /**
     * The last text passed to onNegativeText; it stays empty if the user never types.
     */
    private var negativeText = ""

    fun onPositiveButtonClicked() = select(isPositive = true)

    fun onNegativeButtonClicked() = select(isPositive = false)

    fun onNegativeText(text: String) {
        negativeText = text
    }

    /**
     * A thumb down sends the typed comment, if any; either way the rating is marked sent.
     */
    fun onRateButtonClicked() {
        // Without a choice the click does nothing, and not even the loading state changes.
        val isPositive = isPositive ?: return
        viewModelScope.launch {
            updateState { copy(isLoading = true) }
            runCatching {
                // Blank text, such as spaces only, sends no comment even on a thumb down.
                if (!isPositive && negativeText.isNotBlank()) {
                    sendRatingCommentUseCase(negativeText)
                }
                // Runs after the comment, so if sending the comment throws, the flag isn't written
                // and onFailure reports the error instead.
                updateNeedToSendRatingUseCase(UpdateIsRatingSentParam(isRatingSent = true))
            }.onSuccess {
                sendEvent(
                    if (isPositive) ApplicationRatingUiEvent.ShowStore(STORE_LINK) else ApplicationRatingUiEvent.ShowMain()
                )
            }.onFailure(::sendError)
            // Reached after success and failure alike, so loading is switched off either way.
            updateState { copy(isLoading = false) }
        }
    }

    /**
     * Sets both icons on every call, so exactly one thumb shows as selected: true selects the up
     * icon and deselects the down one.
     */
    private fun select(isPositive: Boolean) {
        this.isPositive = isPositive
        updateState {
            copy(
                isRateEnable = true,
                positiveResId = if (isPositive) R.drawable.ic_thumb_up_selected else R.drawable.ic_thumb_up_unselected,
                negativeResId = if (isPositive) R.drawable.ic_thumb_down_unselected else R.drawable.ic_thumb_down_selected
            )
        }
    }

    companion object {
        const val STORE_LINK = "market://details?id=com.dorrerio.presentation"
    }
}
