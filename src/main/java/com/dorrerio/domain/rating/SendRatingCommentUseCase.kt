package com.dorrerio.domain.rating

import com.dorrerio.domain.SuspendedUseCase

/**
 * The param is the comment.
 */
interface SendRatingCommentUseCase : SuspendedUseCase<String, Unit>
