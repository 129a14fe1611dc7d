/*
 * Reads the user held in memory by delegating to the in-memory data source; it makes no network
 * call of its own.
 */
package com.dorrerio.domain.user

import com.dorrerio.domain.user.dataSource.UserInMemoryDataSource
import com.dorrerio.domain.user.model.User
import javax.inject.Inject

class GetUserInMemoryUseCaseImpl @Inject constructor(
    private val userInMemoryDataSource: UserInMemoryDataSource
) : GetUserInMemoryUseCase {
    override suspend fun execute(param: Unit): User? = userInMemoryDataSource.getUser()
}
