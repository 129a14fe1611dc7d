/*
 * Exposes the data-store setting for traffic filtering as a Boolean flow, returning the source's
 * flow with no mapping or default added here.
 */
package com.dorrerio.domain.trafficFilter.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveTrafficFilterUseCaseImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : ObserveTrafficFilterUseCase {
    override fun execute(param: Unit): Flow<Boolean> = dataStoreSource.observeIsTrafficFilterEnabled()
}
