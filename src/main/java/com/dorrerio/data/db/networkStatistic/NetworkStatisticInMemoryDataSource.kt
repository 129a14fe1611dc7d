/*
 * Holds one NetworkStatisticEntity that the statistic use cases read, copy and write back; clear
 * resets it to zeros with state NONE.
 */
package com.dorrerio.data.db.networkStatistic

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The current connection's statistics, kept in memory only.
 */
@Singleton
class NetworkStatisticInMemoryDataSource @Inject constructor() {

    @Volatile
    var statistic: NetworkStatisticEntity = EMPTY

    fun clear() {
        statistic = EMPTY
    }

    private companion object {
        val EMPTY = NetworkStatisticEntity(0.0, 0.0, 0.0, 0.0, 0, NetworkStateEntity.NONE)
    }
}
