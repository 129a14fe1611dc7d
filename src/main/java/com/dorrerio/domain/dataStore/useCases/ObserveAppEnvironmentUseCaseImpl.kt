/*
 * Passes the settings flow through unchanged: it gives the default environment until one is saved,
 * then each stored change.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import com.dorrerio.domain.dataStore.model.AppEnvironment
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveAppEnvironmentUseCaseImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : ObserveAppEnvironmentUseCase {
    override fun execute(param: Unit): Flow<AppEnvironment> = dataStoreSource.observeAppEnvironment()
}
