/*
 * Hands the comment straight to the remote source, which posts it to the backend.
 */
package com.dorrerio.domain.rating

import javax.inject.Inject

class SendRatingCommentUseCaseImpl @Inject constructor(
    private val ratingRemoteDataSource: RatingRemoteDataSource
) : SendRatingCommentUseCase {
    override suspend fun execute(param: String) {
        ratingRemoteDataSource.sendComment(param)
    }
}
