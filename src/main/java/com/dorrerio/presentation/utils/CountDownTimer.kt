/*
 * Stores the coroutine scope it is given and declares nothing else.
 */
package com.dorrerio.presentation.utils

import kotlinx.coroutines.CoroutineScope

class CountDownTimer(
    private val coroutineScope: CoroutineScope
)
