package com.dorrerio.domain.servers.model

/**
 * A VPN server. user, password, config and expiresIn come with its ServerConfig; the server list
 * leaves them empty.
 */
data class Server(
    val id: Long,
    val name: String,
    val ip: String,
    val isPremium: Boolean,
    val user: String,
    val expiresIn: Long,
    val password: String,
    val config: String,
    val vpnStart: Boolean,
    val isFavorite: Boolean
)
