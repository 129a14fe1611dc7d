/*
 * A suspending use case with no input that returns the stored user, or null.
 */
package com.dorrerio.domain.user

import com.dorrerio.domain.SuspendedUseCase
import com.dorrerio.domain.user.model.User

interface GetUserInMemoryUseCase : SuspendedUseCase<Unit, User?>
