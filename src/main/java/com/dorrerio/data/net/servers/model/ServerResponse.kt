/*
 * JSON shapes of the server endpoints: list entries decode missing fields as null, while a config
 * needs all four fields.
 */
package com.dorrerio.data.net.servers.model

import kotlinx.serialization.Serializable

@Serializable
data class ServerResponse(
    val id: Long? = null,
    val country: String? = null,
    val ip: String? = null,
    val isPremium: Boolean? = null
)

@Serializable
data class ServerConfigResponse(
    val user: String,
    val password: String,
    val config: String,
    val expiresIn: Long
)
