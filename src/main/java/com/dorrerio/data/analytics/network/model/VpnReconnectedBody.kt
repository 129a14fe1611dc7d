/*
 * Holds device, platform, server, IP address, date and session strings as a kotlinx-serializable
 * body, with serverName encoded under the key "servername".
 */
package com.dorrerio.data.analytics.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VpnReconnectedBody(
    val deviceId: String,
    val platform: String,
    @SerialName("servername") val serverName: String,
    val ipAddress: String,
    val date: String,
    val session: String
)
