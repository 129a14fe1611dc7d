/*
 * A bottom sheet for cancelling a subscription that draws its state from a view model and hands
 * the cancellation itself to a parent Callback. The model watcher reacts to isLoading by switching
 * the button's loading state and blocking dismissal, and to date by filling the info text. The
 * cancel button asks the callback to show a cancel web view and then dismisses the sheet. The back
 * button and the premium info event both navigate up.
 */
package com.dorrerio.presentation.cancelSubscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.dorrerio.presentation.R
import com.dorrerio.presentation.common.baseDialogs.BaseBottomSheet
import com.dorrerio.presentation.common.utils.setSafeOnClickListener
import com.dorrerio.presentation.databinding.BottomSheetCancelSubscriptionBinding
import com.dorrerio.presentation.premiumAccess.premiumInfo.Callback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelSubscriptionBottomSheet :
    BaseBottomSheet<BottomSheetCancelSubscriptionBinding, CancelSubscriptionUiState, CancelSubscriptionUiEvent>() {

    /**
     * Resolved in onAttach; while it is null, the cancel button only dismisses the sheet.
     */
    private var listener: Callback? = null

    override val TAG: String = CancelSubscriptionBottomSheet::class.java.simpleName
    override val viewModel: CancelSubscriptionViewModel by viewModels()
    override val stateRenderer: ModelWatcher<CancelSubscriptionUiState> =
        modelWatcher<CancelSubscriptionUiState> {
            CancelSubscriptionUiState::isLoading {
                binding.btnCancelSubscription.setLoadingState(it)
                // While loading, the back button and outside touches cannot close the sheet.
                isCancelable = !it
            }

            CancelSubscriptionUiState::date { date ->
                binding.tvInfo.text = getString(R.string.cancel_subscription_info, date)
            }
        }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetCancelSubscriptionBinding {
        return BottomSheetCancelSubscriptionBinding.inflate(inflater, container, false)
    }

    override fun CancelSubscriptionUiEvent.handleEvent() {
        // Every other event is ignored.
        when (this) {
            CancelSubscriptionUiEvent.ShowPremiumSubscriptionInfo -> navigateUp()
            else -> Unit
        }
    }

    override fun BottomSheetCancelSubscriptionBinding.setupViews() {
        btnBack.setSafeOnClickListener {
            navigateUp()
        }

        // This button uses a plain click listener, unlike btnBack; the callback, if any, runs
        // before the dismiss.
        btnCancelSubscription.setOnClickListener {
            listener?.onShowCancelWebview()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Opened through navigation, the parent is the nav host and the Callback its current screen.
        // This is null when neither is a Callback.
        listener = parentFragment as? Callback
            ?: parentFragment?.childFragmentManager?.primaryNavigationFragment as? Callback
    }
}
