package com.dorrerio.domain.user.dataSource

import com.dorrerio.domain.user.model.User

interface UserRemoteDataSource {

    /**
     * The user of the stored session, from the backend.
     */
    suspend fun getUser(): User
}
