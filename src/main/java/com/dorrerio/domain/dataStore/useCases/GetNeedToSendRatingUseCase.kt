/*
 * Use case telling whether a rating is due; it takes no input.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.SuspendedUseCase

interface GetNeedToSendRatingUseCase : SuspendedUseCase<Unit, Boolean>
