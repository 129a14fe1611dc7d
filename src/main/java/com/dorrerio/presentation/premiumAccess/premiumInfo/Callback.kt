package com.dorrerio.presentation.premiumAccess.premiumInfo

/**
 * What the cancel-subscription sheet asks of the screen that opened it.
 */
interface Callback {
    fun onShowCancelWebview()
}
