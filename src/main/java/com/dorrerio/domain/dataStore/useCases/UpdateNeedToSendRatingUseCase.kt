/*
 * Use case taking whether a rating was sent, wrapped in a param.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.SuspendedUseCase

interface UpdateNeedToSendRatingUseCase : SuspendedUseCase<UpdateIsRatingSentParam, Unit>

data class UpdateIsRatingSentParam(
    val isRatingSent: Boolean
)
