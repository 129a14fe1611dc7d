/*
 * Forwards the auto-reconnect flag from the parameter to DataStoreSource as one suspending call,
 * with no checks or changes.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import javax.inject.Inject

class UpdateAutoReconnectUseCaseImpl @Inject constructor(
    private val dataStore: DataStoreSource
) : UpdateAutoReconnectUseCase {
    override suspend fun execute(param: UpdateAutoReconnectUseCaseParam) {
        dataStore.updateAutoReconnect(param.isAutoReconnect)
    }
}
