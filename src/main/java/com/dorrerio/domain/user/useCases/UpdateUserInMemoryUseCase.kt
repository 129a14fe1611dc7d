package com.dorrerio.domain.user.useCases

import com.dorrerio.domain.SuspendedUseCase
import com.dorrerio.domain.user.model.User

/**
 * Fetches the session's user into memory and returns what is stored, null when there is none.
 */
interface UpdateUserInMemoryUseCase : SuspendedUseCase<Unit, User?>
