/*
 * Posts a rating comment to the backend: the plain string is wrapped into a JSON body with a
 * single comment field and sent to rating/comment.
 */
package com.dorrerio.data.net.rating

import com.dorrerio.domain.rating.RatingRemoteDataSource
import javax.inject.Inject
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST

@Serializable
data class RatingCommentBody(
    val comment: String
)

interface RatingApi {
    @POST("rating/comment")
    suspend fun sendComment(@Body body: RatingCommentBody)
}

class RatingRemoteDataSourceImpl @Inject constructor(
    private val api: RatingApi
) : RatingRemoteDataSource {

    override suspend fun sendComment(comment: String) = api.sendComment(RatingCommentBody(comment))
}
