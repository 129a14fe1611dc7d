/*
 * Turns a ping's send and receive times into a ping value and a quality grade, and writes both
 * into the shared statistic.
 */
package com.dorrerio.domain.networkStatistic.useCases

import com.dorrerio.data.db.networkStatistic.NetworkStatisticInMemoryDataSource
import com.dorrerio.data.db.networkStatistic.NetworkStateEntity
import javax.inject.Inject

class CalculateAndSavePingUseCaseImpl @Inject constructor(
    private val dataSource: NetworkStatisticInMemoryDataSource
) : CalculateAndSavePingUseCase {
    override suspend fun execute(param: PingParam) {
        // Sent at 1200 and received at 1450 gives 250, which is graded MEDIUM.
        val ping = (param.receivedAtMillis - param.sentAtMillis).toInt()
        dataSource.statistic = dataSource.statistic.copy(
            ping = ping,
            networkState = NetworkStateEntity.fromPing(ping)
        )
    }
}
