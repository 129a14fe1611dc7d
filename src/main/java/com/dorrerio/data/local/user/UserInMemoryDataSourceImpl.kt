/*
 * Keeps the User in memory only, in a StateFlow that starts at null. Observers get the current
 * value at once and then each change, and nothing survives a process restart.
 */
package com.dorrerio.data.local.user

import com.dorrerio.domain.user.dataSource.UserInMemoryDataSource
import com.dorrerio.domain.user.model.User
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class UserInMemoryDataSourceImpl @Inject constructor() : UserInMemoryDataSource {

    private val user = MutableStateFlow<User?>(null)

    override fun saveUser(user: User?) {
        this.user.value = user
    }

    override fun getUser(): User? = user.value

    override fun observeUser(): Flow<User?> = user
}
