package com.dorrerio.domain.user.model

/**
 * The signed-in user; subscriptionEndDate is the day the premium subscription ends.
 */
data class User(
    val email: String,
    val subscriptionEndDate: String
)
