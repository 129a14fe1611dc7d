/*
 * Holds the rating sheet's render state; by default nothing is loading, rating is disabled, and
 * both thumb icons are unselected.
 */
package com.dorrerio.presentation.applicationRating

import com.dorrerio.presentation.R
import com.dorrerio.presentation.common.models.UiState

data class ApplicationRatingUiState(
    val isLoading: Boolean = false,
    val isRateEnable: Boolean = false,
    val positiveResId: Int = R.drawable.ic_thumb_up_unselected,
    val negativeResId: Int = R.drawable.ic_thumb_down_unselected,
) : UiState
