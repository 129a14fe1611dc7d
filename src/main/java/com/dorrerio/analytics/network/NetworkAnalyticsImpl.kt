/*
 * Routes each network analytics event to the data source by its concrete type. Connect and
 * disconnect events also update the server address in the stored session: connect saves the
 * address returned by the data source, and disconnect clears it.
 */
package com.dorrerio.analytics.network

import com.dorrerio.domain.analytics.network.NetworkAnalyticsDataSource
import com.dorrerio.domain.analytics.network.VpnAnalytics
import com.dorrerio.domain.analytics.network.model.NetworkAnalyticsData
import com.dorrerio.domain.analytics.network.model.VpnConnectedData
import com.dorrerio.domain.analytics.network.model.VpnDisconnectedData
import com.dorrerio.domain.analytics.network.model.VpnErrorData
import com.dorrerio.domain.analytics.network.model.VpnReconnectedData
import com.dorrerio.domain.auth.AuthDbDataSource

import javax.inject.Inject

internal class NetworkAnalyticsImpl @Inject constructor(
    private val analyticsDataSource: NetworkAnalyticsDataSource,
    private val authDbDataSource: AuthDbDataSource
) : VpnAnalytics {

    override suspend fun sendNetworkAnalytics(data: NetworkAnalyticsData) {
        // Any subtype not matched below is ignored without error.
        when (data) {
            is VpnConnectedData -> sendOnServerConnected(data)
            is VpnReconnectedData -> analyticsDataSource.sendOnServerReconnected(data)
            is VpnDisconnectedData -> sendOnServerDisconnected(data)
            is VpnErrorData -> analyticsDataSource.sendOnVpnError(data)
        }
    }

    private suspend fun sendOnServerConnected(data: VpnConnectedData) {
        // The address returned for this event is what gets written into the session.
        val serverAddress = analyticsDataSource.sendOnServerConnected(data)
        // The session is read and then saved as a copy, so every field except the server address
        // is kept.
        val currentSession = authDbDataSource.getSession()
        authDbDataSource.saveSession(
            currentSession.copy(serverAddress = serverAddress)
        )
    }

    private suspend fun sendOnServerDisconnected(data: VpnDisconnectedData) {
        // The address is cleared before the disconnect is sent, so it stays cleared even if
        // sending throws.
        val currentSession = authDbDataSource.getSession()
        authDbDataSource.saveSession(
            currentSession.copy(serverAddress = "")
        )
        analyticsDataSource.sendOnServerDisconnected(data)
    }
}
