/*
 * Shows a bottom sheet where the user picks thumbs up or down, may type negative feedback, and
 * taps rate. Clicks and text changes go to the view model, and each state field is rendered
 * separately through a model watcher. The view model answers with events: ShowMain sets the
 * fragment result and closes the sheet, while ShowStore does the same and then opens the store
 * page at the event's link. Cancel only dismisses, without setting any result.
 */
package com.dorrerio.presentation.applicationRating

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.dorrerio.presentation.common.baseDialogs.BaseBottomSheet
import com.dorrerio.presentation.common.extentions.openAppStorePage
import com.dorrerio.presentation.common.utils.setSafeOnClickListener
import com.dorrerio.presentation.databinding.BottomSheetApplicationRatingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ApplicationRatingBottomSheet :
    BaseBottomSheet<
            BottomSheetApplicationRatingBinding,
            ApplicationRatingUiState,
            ApplicationRatingUiEvent
            >() {

    // Holds the watcher that setupViews attaches to the negative-feedback field.
    private var textWatcher: TextWatcher? = null

    override val TAG: String = ApplicationRatingBottomSheet::class.java.simpleName
    override val viewModel: ApplicationRatingViewModel by viewModels()

    // Binding is resolved inside each callback, so it is only touched once the view exists
    override val stateRenderer: ModelWatcher<ApplicationRatingUiState> =
        modelWatcher<ApplicationRatingUiState> {
            ApplicationRatingUiState::isLoading { binding.btnRate.setLoadingState(it) }
            ApplicationRatingUiState::isRateEnable { binding.btnRate.setActivatedState(it) }
            ApplicationRatingUiState::positiveResId { binding.ivPositiveRate.setImageResource(it) }
            ApplicationRatingUiState::negativeResId { binding.ivNegativeRate.setImageResource(it) }
        }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): BottomSheetApplicationRatingBinding {
        return BottomSheetApplicationRatingBinding.inflate(
            inflater,
            container,
            false,
        )
    }

    override fun ApplicationRatingUiEvent.handleEvent() {
        when (this) {
            is ApplicationRatingUiEvent.ShowMain -> setFragmentResultAndClose()
            is ApplicationRatingUiEvent.ShowStore -> showStore()
        }
    }

    override fun BottomSheetApplicationRatingBinding.setupViews() {
        ivPositiveRate.setSafeOnClickListener {
            viewModel.onPositiveButtonClicked()
        }

        ivNegativeRate.setSafeOnClickListener {
            viewModel.onNegativeButtonClicked()
        }

        btnCancel.setSafeOnClickListener {
            dismiss()
        }

        btnRate.setOnClickListener {
            viewModel.onRateButtonClicked()
        }

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(editable: Editable?) {
                // Every edit sends the whole current text, not the change; a null editable becomes
                // the string "null" because toString is called on a nullable receiver.
                viewModel.onNegativeText(editable.toString())
            }
        }.also(etNegativeText::addTextChangedListener)
    }

    private fun ApplicationRatingUiEvent.ShowStore.showStore() {
        // The result is set and the sheet dismissed before the store opens, so the caller gets the
        // same result as for ShowMain.
        setFragmentResultAndClose()

        openAppStorePage(storeLink)
    }

    private fun setFragmentResultAndClose() {
        // The result goes to the parent fragment manager under this key, carrying true under the
        // same key inside the bundle.
        setFragmentResult(
            APPLICATION_RATING_RESULT_KEY,
            bundleOf(APPLICATION_RATING_RESULT_KEY to true),
        )
        dismiss()
    }

    companion object {
        /**
         * Serves both as the request key and as the bundle key for the boolean result.
         */
        const val APPLICATION_RATING_RESULT_KEY = "APPLICATION_RATING_RESULT_KEY"
    }
}
