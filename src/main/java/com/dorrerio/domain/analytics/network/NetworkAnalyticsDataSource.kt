/*
 * Contract for reporting the four VPN events to the backend, with one suspend call per event type;
 * only the connected event yields a result.
 */
package com.dorrerio.domain.analytics.network

import com.dorrerio.domain.analytics.network.model.VpnConnectedData
import com.dorrerio.domain.analytics.network.model.VpnDisconnectedData
import com.dorrerio.domain.analytics.network.model.VpnErrorData
import com.dorrerio.domain.analytics.network.model.VpnReconnectedData

interface NetworkAnalyticsDataSource {

    /**
     * Returns the server address that the backend gives for this connection.
     */
    suspend fun sendOnServerConnected(data: VpnConnectedData): String

    suspend fun sendOnServerReconnected(data: VpnReconnectedData)

    suspend fun sendOnServerDisconnected(data: VpnDisconnectedData)

    /**
     * VpnErrorData adds an error text to the shared event fields.
     */
    suspend fun sendOnVpnError(data: VpnErrorData)
}
