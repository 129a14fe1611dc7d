/*
 * Four VPN events (connected, reconnected, disconnected and error) share their common fields
 * through a sealed interface. Because it is sealed, a when over NetworkAnalyticsData that lists
 * all four types needs no else branch.
 */
package com.dorrerio.domain.analytics.network.model

/**
 * A VPN event: the server it concerns, the device's address and when it happened.
 */
sealed interface NetworkAnalyticsData {
    val serverName: String
    val ipAddress: String
    val date: String
}

data class VpnConnectedData(
    override val serverName: String,
    override val ipAddress: String,
    override val date: String
) : NetworkAnalyticsData

data class VpnReconnectedData(
    override val serverName: String,
    override val ipAddress: String,
    override val date: String
) : NetworkAnalyticsData

data class VpnDisconnectedData(
    override val serverName: String,
    override val ipAddress: String,
    override val date: String
) : NetworkAnalyticsData

/**
 * Only the error event carries a field beyond the shared three.
 */
data class VpnErrorData(
    override val serverName: String,
    override val ipAddress: String,
    override val date: String,
    val error: String
) : NetworkAnalyticsData
