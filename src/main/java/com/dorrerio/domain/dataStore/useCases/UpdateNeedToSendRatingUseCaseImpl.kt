/*
 * Records a rating submission by storing the parameter's flag and then the current wall-clock time
 * in milliseconds.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import javax.inject.Inject

class UpdateNeedToSendRatingUseCaseImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : UpdateNeedToSendRatingUseCase {
    override suspend fun execute(param: UpdateIsRatingSentParam) {
        dataStoreSource.updateIsRatingSend(param.isRatingSent)
        // The timestamp is written on every call, whether the flag is true or false.
        dataStoreSource.updateDateOfRatingSendInMillis(System.currentTimeMillis())
    }
}
