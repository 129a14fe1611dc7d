/*
 * Shows a page in a WebView built in code rather than inflated, loading the app's current base URL
 * with the cancel path appended.
 */
package com.dorrerio.presentation.cancelSubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.dorrerio.limp.app.LimpApplication

/**
 * The backend's page where the subscription is cancelled.
 */
class CancelSubscriptionWebviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is plain concatenation, so the base URL must end in a slash, or the path runs into
        // its last segment.
        val baseUrl = (requireActivity().application as LimpApplication).graph.blockingGetBaseUrlUseCase(Unit)
        return WebView(requireContext()).apply { loadUrl(baseUrl + CANCEL_PAGE) }
    }

    private companion object {
        const val CANCEL_PAGE = "subscription/cancel"
    }
}
