/*
 * Holds the given Context privately; it has no other members.
 */
package com.dorrerio.presentation.utils.phoneNumber

import android.content.Context

class PhoneNumberUtils(
    private val context: Context
)
