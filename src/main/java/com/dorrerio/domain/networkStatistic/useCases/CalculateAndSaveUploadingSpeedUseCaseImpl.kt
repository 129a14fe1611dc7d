package com.dorrerio.domain.networkStatistic.useCases

import com.dorrerio.data.db.networkStatistic.NetworkStatisticInMemoryDataSource
import javax.inject.Inject

class CalculateAndSaveUploadingSpeedUseCaseImpl @Inject constructor(
    private val dataSource: NetworkStatisticInMemoryDataSource
) : CalculateAndSaveUploadingSpeedUseCase {
    /**
     * Speed in bytes per second over the period; the uploaded total grows by the bytes.
     */
    override suspend fun execute(param: TrafficParam) {
        val statistic = dataSource.statistic
        dataSource.statistic = statistic.copy(
            uploadSpeed = param.bytesPerSecond(),
            uploadData = statistic.uploadData + param.bytes
        )
    }
}
