/*
 * Stores the app's settings as typed keys in one Preferences DataStore file named settings. Every
 * getter and observer goes through observe, which maps the store's data flow to one key's value
 * with a fallback default. Every setter goes through update, which writes that key in a single
 * edit. The one-shot getters take only the first emission of that flow, so they return the current
 * stored value or the default. The base URL is wrapped into an AppEnvironment on the way out and
 * unwrapped on the way in.
 */
package com.dorrerio.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dorrerio.domain.dataStore.DataStoreSource
import com.dorrerio.domain.dataStore.model.AppEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * One DataStore per process for the file, however many DataStoreSourceImpl are made.
 */
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

class DataStoreSourceImpl(context: Context) : DataStoreSource {

    private val dataStore = context.settingsDataStore

    // Reads the same flow that observeIsAutoReconnect exposes, so both agree on the false default.
    override suspend fun getIsAutoReconnect(): Boolean = observeIsAutoReconnect().first()

    override fun observeIsAutoReconnect(): Flow<Boolean> = observe(IS_AUTO_RECONNECT, false)

    override suspend fun updateAutoReconnect(isAutoReconnect: Boolean) =
        update(IS_AUTO_RECONNECT, isAutoReconnect)

    override suspend fun getIsRatingSend(): Boolean = observe(IS_RATING_SEND, false).first()

    override suspend fun updateIsRatingSend(isRatingSend: Boolean) = update(IS_RATING_SEND, isRatingSend)

    override suspend fun getDateOfRatingSendInMillis(): Long = observe(DATE_OF_RATING_SEND, 0L).first()

    override suspend fun updateDateOfRatingSendInMillis(dateInMillis: Long) =
        update(DATE_OF_RATING_SEND, dateInMillis)

    // Defaults to true, so a fresh install reports a first launch until false is written.
    override suspend fun getIsFirstLaunch(): Boolean = observe(IS_FIRST_LAUNCH, true).first()

    override suspend fun updateIsFirstLaunch(isFirstLaunch: Boolean) = update(IS_FIRST_LAUNCH, isFirstLaunch)

    override suspend fun getIsFirstOnboarding(): Boolean = observe(IS_FIRST_ONBOARDING, true).first()

    override fun observeAppEnvironment(): Flow<AppEnvironment> =
        observe(BASE_URL, DEFAULT_BASE_URL).map { AppEnvironment(baseUrl = it) }

    override suspend fun updateAppEnvironment(appEnvironment: AppEnvironment) =
        update(BASE_URL, appEnvironment.baseUrl)

    override fun observeIsTrafficFilterEnabled(): Flow<Boolean> = observe(IS_TRAFFIC_FILTER_ENABLED, false)

    // A missing key yields default rather than null; the flow emits again whenever any key in the
    // file changes, not just this one.
    private fun <T> observe(key: Preferences.Key<T>, default: T): Flow<T> =
        dataStore.data.map { it[key] ?: default }

    private suspend fun <T> update(key: Preferences.Key<T>, value: T) {
        // edit applies the change atomically and suspends until it is written to disk.
        dataStore.edit { it[key] = value }
    }

    private companion object {
        /**
         * These key names are what is stored on disk; renaming one leaves the saved value behind
         * under the old name.
         */
        val IS_AUTO_RECONNECT = booleanPreferencesKey("is_auto_reconnect")
        val IS_RATING_SEND = booleanPreferencesKey("is_rating_send")
        val DATE_OF_RATING_SEND = longPreferencesKey("date_of_rating_send_in_millis")
        val IS_FIRST_LAUNCH = booleanPreferencesKey("is_first_launch")
        val IS_FIRST_ONBOARDING = booleanPreferencesKey("is_first_onboarding")
        val BASE_URL = stringPreferencesKey("base_url")
        val IS_TRAFFIC_FILTER_ENABLED = booleanPreferencesKey("is_traffic_filter_enabled")

        /**
         * Until an environment is set, calls go nowhere: .invalid never resolves.
         */
        const val DEFAULT_BASE_URL = "https://backend.invalid/"
    }
}
