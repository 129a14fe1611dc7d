package com.dorrerio.presentation.common.customViews

import android.content.Context
import android.util.AttributeSet
import com.dorrerio.presentation.R
import com.google.android.material.button.MaterialButton

/**
 * A button that can be switched off, and that shows it is loading: it then reads "Loading…" and
 * takes no taps.
 */
class ProgressButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private val label: CharSequence = text
    private var isLoading = false
    private var isActivatedState = true

    fun setLoadingState(isLoading: Boolean) {
        this.isLoading = isLoading
        text = if (isLoading) context.getString(R.string.loading) else label
        updateEnabled()
    }

    fun setActivatedState(isActivated: Boolean) {
        isActivatedState = isActivated
        updateEnabled()
    }

    private fun updateEnabled() {
        isEnabled = isActivatedState && !isLoading
    }
}
