package com.dorrerio.presentation.common.models

/**
 * What a screen shows, rendered as a whole.
 */
interface UiState
