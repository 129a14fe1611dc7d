/*
 * Reads the flag without changing it, so repeated calls return the same value until it is stored
 * otherwise.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import javax.inject.Inject

class GetIsFirstOnboardingUseCaseImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : GetIsFirstOnboardingUseCase {
    override suspend fun execute(param: Unit): Boolean = dataStoreSource.getIsFirstOnboarding()
}
