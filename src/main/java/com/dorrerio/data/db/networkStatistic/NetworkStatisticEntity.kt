/*
 * Plain value holding download and upload speed and data as doubles, an integer ping and a network
 * state.
 */
package com.dorrerio.data.db.networkStatistic

data class NetworkStatisticEntity(
    val downloadSpeed: Double,
    val uploadSpeed: Double,
    val downloadData: Double,
    val uploadData: Double,
    val ping: Int,
    val networkState: NetworkStateEntity
)
