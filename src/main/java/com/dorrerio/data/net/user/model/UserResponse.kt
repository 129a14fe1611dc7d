/*
 * JSON shape of the user endpoint; both fields are required to decode.
 */
package com.dorrerio.data.net.user.model

import kotlinx.serialization.Serializable

@Serializable
data class UserResponse(
    val email: String,
    val subscriptionEndDate: String
)
