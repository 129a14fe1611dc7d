/*
 * Checks whether a string matches Android's standard email address pattern.
 */
package com.dorrerio.presentation.common.extentions

import android.util.Patterns

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
