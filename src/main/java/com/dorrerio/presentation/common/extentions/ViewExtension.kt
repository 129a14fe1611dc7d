/*
 * Pixel and keyboard helpers that use the system display metrics, plus a zero default for a null
 * Int.
 */
package com.dorrerio.presentation.common.extentions

import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.math.roundToInt

/**
 * Rounds to nearest: 3 dp at density 2.625 is 7.875, which gives 8 px.
 */
fun getDpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun getScreenHeightInPixels(): Int = Resources.getSystem().displayMetrics.heightPixels

fun View.hideKeyboardAndClearFocus() {
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}

fun Int?.orZero(): Int = this ?: 0
