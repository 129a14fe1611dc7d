package com.dorrerio.data.analytics.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bodies of the other VPN events, in the form of VpnReconnectedBody.
 */
@Serializable
internal data class VpnConnectedBody(
    val deviceId: String,
    val platform: String,
    @SerialName("servername") val serverName: String,
    val ipAddress: String,
    val date: String,
    val session: String
)

@Serializable
internal data class VpnDisconnectedBody(
    val deviceId: String,
    val platform: String,
    @SerialName("servername") val serverName: String,
    val ipAddress: String,
    val date: String,
    val session: String
)

@Serializable
internal data class VpnErrorBody(
    val deviceId: String,
    val platform: String,
    @SerialName("servername") val serverName: String,
    val ipAddress: String,
    val date: String,
    val session: String,
    val error: String
)

/**
 * serverAddress is the address of the server that the backend connected the device to.
 */
@Serializable
internal data class VpnConnectedResponse(
    val serverAddress: String
)
