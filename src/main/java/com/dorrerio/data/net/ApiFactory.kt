/*
 * Creates the Retrofit services that the remote data sources call.
 */
package com.dorrerio.data.net

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the backend's Retrofit APIs against a base URL, sharing one OkHttp client.
 */
object ApiFactory {

    /**
     * Unknown response fields are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val client = OkHttpClient()

    /**
     * Each call builds a new Retrofit; Retrofit rejects a baseUrl without a trailing slash.
     */
    fun <T> create(baseUrl: String, api: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(api)
}
