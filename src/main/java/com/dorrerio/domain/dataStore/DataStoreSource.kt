/*
 * Reads and writes settings one at a time. It offers suspend getters for a single read, Flows for
 * settings watched over time, and suspend updates for those that can change.
 */
package com.dorrerio.domain.dataStore

import com.dorrerio.domain.dataStore.model.AppEnvironment
import kotlinx.coroutines.flow.Flow

/**
 * The app's settings, kept on the device.
 */
interface DataStoreSource {

    suspend fun getIsAutoReconnect(): Boolean

    fun observeIsAutoReconnect(): Flow<Boolean>

    suspend fun updateAutoReconnect(isAutoReconnect: Boolean)

    suspend fun getIsRatingSend(): Boolean

    suspend fun updateIsRatingSend(isRatingSend: Boolean)

    /**
     * 0 until a rating update has been stamped.
     */
    suspend fun getDateOfRatingSendInMillis(): Long

    suspend fun updateDateOfRatingSendInMillis(dateInMillis: Long)

    suspend fun getIsFirstLaunch(): Boolean

    suspend fun updateIsFirstLaunch(isFirstLaunch: Boolean)

    suspend fun getIsFirstOnboarding(): Boolean

    /**
     * The only setting handed out as a model rather than a primitive.
     */
    fun observeAppEnvironment(): Flow<AppEnvironment>

    suspend fun updateAppEnvironment(appEnvironment: AppEnvironment)

    fun observeIsTrafficFilterEnabled(): Flow<Boolean>
}
