/*
 * Refreshes the cached user by fetching it remotely only when the stored session is authorized,
 * writing the result, possibly null, to the in-memory source, and returning what that source then
 * holds.
 */
package com.dorrerio.domain.user.useCases

import com.dorrerio.domain.auth.AuthDbDataSource
import com.dorrerio.domain.user.dataSource.UserInMemoryDataSource
import com.dorrerio.domain.user.dataSource.UserRemoteDataSource
import com.dorrerio.domain.user.model.User
import javax.inject.Inject

class UpdateUserInMemoryUseCaseImpl @Inject constructor(
    private val authDbDataSource: AuthDbDataSource,
    private val dataSource: UserRemoteDataSource,
    private val userInMemoryDataSource: UserInMemoryDataSource
) : UpdateUserInMemoryUseCase {
    override suspend fun execute(param: Unit): User? {
        val user = if (authDbDataSource.getSession().isAuthorized) {
            // Any failure of the remote call is swallowed and turns into null.
            runCatching {
                dataSource.getUser()
            }.getOrNull()
        } else {
            null
        }
        userInMemoryDataSource.saveUser(user)

        return userInMemoryDataSource.getUser()
    }
}
