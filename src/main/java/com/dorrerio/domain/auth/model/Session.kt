package com.dorrerio.domain.auth.model

/**
 * An empty token means nobody is signed in. serverAddress is the address of the VPN server in use.
 */
data class Session(
    val token: String = "",
    val serverAddress: String = ""
) {
    val isAuthorized: Boolean get() = token.isNotEmpty()
}
