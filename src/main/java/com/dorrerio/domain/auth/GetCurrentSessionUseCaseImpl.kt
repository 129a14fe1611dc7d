/*
 * Delegates to the session store, which gives an empty Session when none is saved.
 */
package com.dorrerio.domain.auth

import com.dorrerio.domain.auth.model.Session
import javax.inject.Inject

class GetCurrentSessionUseCaseImpl @Inject constructor(
    private val authDbDataSource: AuthDbDataSource
) : GetCurrentSessionUseCase {
    override suspend fun execute(param: Unit): Session = authDbDataSource.getSession()
}
