package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.dataStore.DataStoreSource
import javax.inject.Inject

class GetIsFirstLaunchAndSetFalseUseCaseImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource
) : GetIsFirstLaunchAndSetFalseUseCase {
    /**
     * True only on the first call ever: the flag is cleared as it is read.
     */
    override suspend fun execute(param: Unit): Boolean {
        val isFirstLaunch = dataStoreSource.getIsFirstLaunch()
        if (isFirstLaunch) {
            dataStoreSource.updateIsFirstLaunch(false)
        }
        return isFirstLaunch
    }
}
