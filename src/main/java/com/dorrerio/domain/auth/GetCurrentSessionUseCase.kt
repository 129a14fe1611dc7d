/*
 * Use case returning the stored session; it takes no input.
 */
package com.dorrerio.domain.auth

import com.dorrerio.domain.SuspendedUseCase
import com.dorrerio.domain.auth.model.Session

interface GetCurrentSessionUseCase : SuspendedUseCase<Unit, Session>
