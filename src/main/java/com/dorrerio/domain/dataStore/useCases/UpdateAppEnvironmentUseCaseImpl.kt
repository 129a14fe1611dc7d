/*
 * Stores the environment's base URL; anything observing the environment then receives the new
 * value.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import com.dorrerio.domain.dataStore.model.AppEnvironment
import javax.inject.Inject

class UpdateAppEnvironmentUseCaseImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : UpdateAppEnvironmentUseCase {
    override suspend fun execute(param: AppEnvironment) {
        dataStoreSource.updateAppEnvironment(param)
    }
}
