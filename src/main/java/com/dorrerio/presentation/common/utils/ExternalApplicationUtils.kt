/*
 * Keeps a Context in a private property and declares nothing else.
 */
package com.dorrerio.presentation.common.utils

import android.content.Context

class ExternalApplicationUtils(
    private val context: Context
)
