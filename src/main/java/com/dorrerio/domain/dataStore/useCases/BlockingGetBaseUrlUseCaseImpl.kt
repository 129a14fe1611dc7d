/*
 * Narrows the stored environment to its base URL, as a Flow that re-emits on each settings change;
 * execute must run in a coroutine.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class BlockingGetBaseUrlUseCaseImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : BlockingGetBaseUrlUseCase {
    override suspend fun execute(param: Unit): Flow<String> =
        dataStoreSource.observeAppEnvironment().map { it.baseUrl }
}
