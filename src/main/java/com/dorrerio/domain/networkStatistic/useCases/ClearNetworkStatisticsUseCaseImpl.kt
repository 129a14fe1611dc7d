/*
 * Resets the shared in-memory statistic to zeros, so later speed and ping samples build on fresh
 * totals.
 */
package com.dorrerio.domain.networkStatistic.useCases

import com.dorrerio.data.db.networkStatistic.NetworkStatisticInMemoryDataSource
import javax.inject.Inject

class ClearNetworkStatisticsUseCaseImpl @Inject constructor(
    private val dataSource: NetworkStatisticInMemoryDataSource
) : ClearNetworkStatisticsUseCase {
    override suspend fun execute(param: Unit) {
        dataSource.clear()
    }
}
