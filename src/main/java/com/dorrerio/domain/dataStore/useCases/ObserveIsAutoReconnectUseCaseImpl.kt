/*
 * Streams the auto-reconnect flag, starting with its current value and emitting again after later
 * writes.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveIsAutoReconnectUseCaseImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : ObserveIsAutoReconnectUseCase {
    override fun execute(param: Unit): Flow<Boolean> = dataStoreSource.observeIsAutoReconnect()
}
