/*
 * Provides a base bottom sheet dialog that wires a view binding, an optional BaseViewModel and the
 * sheet's BottomSheetBehavior together. onViewCreated first captures the behavior, then subscribes
 * to app-wide events, UI state and UI events, and calls the subclass setupViews last. Each event
 * stream emits a list: only its first item is handled, then removed from the view model by id so
 * the next emission carries the following item. onStart caps the sheet's height each time the
 * dialog starts.
 */
package com.dorrerio.presentation.common.baseDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.badoo.mvicore.ModelWatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorrerio.presentation.R
import com.dorrerio.presentation.common.baseFragment.BaseViewModel
import com.dorrerio.presentation.common.extentions.getDpToPx
import com.dorrerio.presentation.common.extentions.getScreenHeightInPixels
import com.dorrerio.presentation.common.extentions.observeFlow
import com.dorrerio.presentation.common.extentions.showSnackBar
import com.dorrerio.presentation.common.models.AppEvent
import com.dorrerio.presentation.common.models.UiEvent
import com.dorrerio.presentation.common.models.UiState
import kotlinx.coroutines.flow.mapNotNull

abstract class BaseBottomSheet<VB : ViewBinding, S : UiState, E : UiEvent> :
    BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Stays null until initBottomSheetBehavior runs, so every use goes through a safe call.
     */
    private var _behavior: BottomSheetBehavior<*>? = null
    protected val behavior get() = _behavior

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun VB.setupViews()

    /**
     * When null, no state, UI events or app-wide events are observed.
     */
    abstract val viewModel: BaseViewModel<S, E>?
    abstract val stateRenderer: ModelWatcher<S>
    abstract val TAG: String?

    abstract fun E.handleEvent()

    /**
     * The view models come from the app's graph, which the Application hands out.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        requireActivity().application as ViewModelProvider.Factory

    override fun onStart() {
        super.onStart()
        // onStart follows onViewCreated, so the behavior is normally captured by this point.
        setupMaxHeight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = getViewBinding(inflater, container).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBottomSheetBehavior()
        observeAppEvents()
        observeUiState()
        binding.setupViews()
    }

    private companion object {
        private val DEFAULT_BOTTOM_SHEET_TOP_MARGIN = getDpToPx(25)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected open fun setupMaxHeight(topMargins: Int = DEFAULT_BOTTOM_SHEET_TOP_MARGIN) {
        // For example, a 2000 px screen with a 70 px margin gives a max height of 1930 px.
        behavior?.maxHeight = getScreenHeightInPixels() - topMargins
    }

    private fun observeUiState() {
        viewModel?.apply {

            observeFlow(flow = uiState, stateRenderer::invoke)

            // mapNotNull drops emissions of empty lists, so handleEvent runs only when an event is
            // queued.
            observeFlow(flow = uiEvents.mapNotNull { it.firstOrNull() }) { event ->
                event.handleEvent()
                // Removing by id after handling keeps the same event from being handled again on
                // the next emission.
                removeEvent(id = event.id)
            }
        }
    }

    private fun observeAppEvents() {
        viewModel?.apply {
            observeFlow(appWideEvents.mapNotNull { it.firstOrNull() }) { event ->
                event.handleAppWideEvent()
                removeAppWideEvent(id = event.id)
            }
        }
    }

    protected fun AppEvent.handleAppWideEvent() {
        // Error messages are shown as given, while the Unknown and NoInternet kinds map to fixed
        // string resources.
        val message = when (this) {
            is AppEvent.ErrorMessage -> this.message
            is AppEvent.Unknown -> getString(R.string.general_error_text_unknown)
            is AppEvent.NoInternet -> getString(R.string.general_error_text_no_internet)
        }
        showSnackBar(message)
    }

    protected fun navigate(directions: NavDirections) {
        val navController = this.findNavController()
        navController.navigate(directions)
    }

    protected fun navigateUp() {
        // This pops the back stack rather than calling navigateUp on the controller.
        this.findNavController().popBackStack()
    }

    /**
     * The cast throws if the dialog is not a BottomSheetDialog or is null.
     */
    private fun initBottomSheetBehavior() = with(dialog as BottomSheetDialog) {
        this@BaseBottomSheet._behavior = behavior
    }

    protected fun setSkipCollapsed(isSkipCollapsed: Boolean) {
        // Expands the sheet first, and both settings are skipped while the behavior is null.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        behavior?.skipCollapsed = isSkipCollapsed
    }
}
