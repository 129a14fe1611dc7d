package com.dorrerio.domain.user.dataSource

import com.dorrerio.domain.user.model.User
import kotlinx.coroutines.flow.Flow

/**
 * The user of the current session, kept in memory; null when nobody is signed in or the last
 * refresh failed.
 */
interface UserInMemoryDataSource {

    fun saveUser(user: User?)

    fun getUser(): User?

    fun observeUser(): Flow<User?>
}
