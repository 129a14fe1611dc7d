/*
 * Reports VPN connection events to the backend through four POST endpoints. Each send method
 * unpacks a domain event inside with(data), then adds the injected device id, the fixed platform
 * name and the current session token. It posts the resulting body through AnalyticsApi. Only the
 * connected call yields a value: the server address decoded from the response, which is handed
 * back to the caller.
 */
package com.dorrerio.data.analytics.network

import com.dorrerio.data.analytics.network.model.VpnConnectedBody
import com.dorrerio.data.analytics.network.model.VpnConnectedResponse
import com.dorrerio.data.analytics.network.model.VpnDisconnectedBody
import com.dorrerio.data.analytics.network.model.VpnErrorBody
import com.dorrerio.data.analytics.network.model.VpnReconnectedBody
import com.dorrerio.domain.analytics.network.NetworkAnalyticsDataSource
import com.dorrerio.domain.analytics.network.model.VpnConnectedData
import com.dorrerio.domain.analytics.network.model.VpnDisconnectedData
import com.dorrerio.domain.analytics.network.model.VpnErrorData
import com.dorrerio.domain.analytics.network.model.VpnReconnectedData
import com.dorrerio.domain.auth.AuthDbDataSource
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AnalyticsApi {
    /**
     * This is the only endpoint whose response body is decoded; the other three return Unit.
     */
    @POST("analytics/connected")
    suspend fun sendConnected(@Body body: VpnConnectedBody): VpnConnectedResponse

    @POST("analytics/reconnected")
    suspend fun sendReconnected(@Body body: VpnReconnectedBody)

    @POST("analytics/disconnected")
    suspend fun sendDisconnected(@Body body: VpnDisconnectedBody)

    @POST("analytics/error")
    suspend fun sendError(@Body body: VpnErrorBody)
}

internal class NetworkAnalyticsDataSourceImpl @Inject constructor(
    private val api: AnalyticsApi,
    private val deviceId: String,
    private val authDbDataSource: AuthDbDataSource
) : NetworkAnalyticsDataSource {

    /**
     * This is a getter, so the token is read from storage on every send, and a session saved after
     * construction is picked up.
     */
    private val session get() = authDbDataSource.getSession().token

    override suspend fun sendOnServerConnected(data: VpnConnectedData): String = with(data) {
        // Arguments are positional and must follow the order of VpnConnectedBody's constructor;
        // serverName, ipAddress and date come from data.
        api.sendConnected(VpnConnectedBody(deviceId, PLATFORM, serverName, ipAddress, date, session))
            .serverAddress
    }

    override suspend fun sendOnServerReconnected(data: VpnReconnectedData) = with(data) {
        api.sendReconnected(VpnReconnectedBody(deviceId, PLATFORM, serverName, ipAddress, date, session))
    }

    override suspend fun sendOnServerDisconnected(data: VpnDisconnectedData) = with(data) {
        api.sendDisconnected(VpnDisconnectedBody(deviceId, PLATFORM, serverName, ipAddress, date, session))
    }

    override suspend fun sendOnVpnError(data: VpnErrorData) = with(data) {
        api.sendError(VpnErrorBody(deviceId, PLATFORM, serverName, ipAddress, date, session, error))
    }

    private companion object {
        /**
         * Sent as the platform field of every body.
         */
        const val PLATFORM = "android"
    }
}
