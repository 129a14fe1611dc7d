package com.dorrerio.domain.rating

interface RatingRemoteDataSource {

    /**
     * Sends what the user wrote with a negative rating.
     */
    suspend fun sendComment(comment: String)
}
