package com.dorrerio.domain.dataStore.model

/**
 * The backend that the app talks to; every remote call is made against baseUrl.
 */
data class AppEnvironment(
    val baseUrl: String
)
