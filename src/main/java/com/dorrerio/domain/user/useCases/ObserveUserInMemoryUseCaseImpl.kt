/*
 * Returns the in-memory data source's user flow as is; in the app graph that source is one shared
 * instance, so every use case reads and observes the same stored user.
 */
package com.dorrerio.domain.user.useCases

import com.dorrerio.domain.user.dataSource.UserInMemoryDataSource
import com.dorrerio.domain.user.model.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveUserInMemoryUseCaseImpl @Inject constructor(
    private val userInMemoryDataSource: UserInMemoryDataSource
) : ObserveUserInMemoryUseCase {
    override fun execute(param: Unit): Flow<User?> = userInMemoryDataSource.observeUser()
}
