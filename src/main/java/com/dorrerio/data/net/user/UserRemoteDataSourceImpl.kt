/*
 * Fetches the user's profile, sending the stored session token as a Bearer Authorization header
 * and mapping the response to the domain User.
 */
package com.dorrerio.data.net.user

import com.dorrerio.data.net.user.model.UserResponse
import com.dorrerio.domain.auth.AuthDbDataSource
import com.dorrerio.domain.user.dataSource.UserRemoteDataSource
import com.dorrerio.domain.user.model.User
import javax.inject.Inject
import retrofit2.http.GET
import retrofit2.http.Header

interface UserApi {
    @GET("user")
    suspend fun getUser(@Header("Authorization") authorization: String): UserResponse
}

class UserRemoteDataSourceImpl @Inject constructor(
    private val api: UserApi,
    private val authDbDataSource: AuthDbDataSource
) : UserRemoteDataSource {

    override suspend fun getUser(): User {
        // The token is read on each call, so the request carries whatever session is saved at that
        // moment.
        val response = api.getUser("Bearer ${authDbDataSource.getSession().token}")
        return User(email = response.email, subscriptionEndDate = response.subscriptionEndDate)
    }
}
