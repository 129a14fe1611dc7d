package com.dorrerio.domain.servers.model

/**
 * What a client needs to connect to one server; expiresIn is when the credentials expire.
 */
data class ServerConfig(
    val user: String,
    val password: String,
    val config: String,
    val expiresIn: Long
)
