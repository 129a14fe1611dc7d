/*
 * Fragment helpers: flow collection bound to the view's lifecycle rather than the fragment's, a
 * long snackbar on the fragment's view, and opening a link with an ACTION_VIEW intent.
 */
package com.dorrerio.presentation.common.extentions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects on the main thread while the view is started; stops with the view.
 */
fun <T> Fragment.observeFlow(flow: Flow<T>, collector: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled at each stop and started again at each start, so a StateFlow
        // delivers its current value again on return.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { collector(it) }
        }
    }
}

fun Fragment.showSnackBar(message: String) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
}

fun Fragment.openAppStorePage(storeLink: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)))
}
