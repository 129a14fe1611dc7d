package com.dorrerio.domain.networkStatistic.useCases

import com.dorrerio.data.db.networkStatistic.NetworkStatisticInMemoryDataSource
import javax.inject.Inject

class CalculateAndSaveDownloadingSpeedUseCaseImpl @Inject constructor(
    private val dataSource: NetworkStatisticInMemoryDataSource
) : CalculateAndSaveDownloadingSpeedUseCase {
    /**
     * Speed in bytes per second over the period; the downloaded total grows by the bytes.
     */
    override suspend fun execute(param: TrafficParam) {
        val statistic = dataSource.statistic
        dataSource.statistic = statistic.copy(
            downloadSpeed = param.bytesPerSecond(),
            downloadData = statistic.downloadData + param.bytes
        )
    }
}
