package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import javax.inject.Inject

class GetNeedToSendRatingUseCaseImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : GetNeedToSendRatingUseCase {
    /**
     * Due while no rating was sent, and at least RATING_INTERVAL_MILLIS after the last rating update
     * (at once on a first start, when no date is stamped).
     */
    override suspend fun execute(param: Unit): Boolean {
        val sinceLastUpdate = System.currentTimeMillis() - dataStoreSource.getDateOfRatingSendInMillis()
        return !dataStoreSource.getIsRatingSend() && sinceLastUpdate >= RATING_INTERVAL_MILLIS
    }

    private companion object {
        const val RATING_INTERVAL_MILLIS = 3L * 24 * 60 * 60 * 1000
    }
}
