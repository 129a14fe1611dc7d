package com.dorrerio.presentation.common.utils

import android.os.SystemClock
import android.view.View

/**
 * Ignores taps that come within intervalMillis of the last one taken.
 */
fun View.setSafeOnClickListener(intervalMillis: Long = 500L, onClick: (View) -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime.let { it == null || now - it >= intervalMillis }) {
            lastClickTime = now
            onClick(view)
        }
    }
}
