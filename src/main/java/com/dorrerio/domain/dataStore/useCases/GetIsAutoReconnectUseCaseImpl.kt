/*
 * A single read of the stored auto-reconnect flag, which is false when it was never set.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import javax.inject.Inject

class GetIsAutoReconnectUseCaseImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : GetIsAutoReconnectUseCase {
    override suspend fun execute(param: Unit): Boolean = dataStoreSource.getIsAutoReconnect()
}
