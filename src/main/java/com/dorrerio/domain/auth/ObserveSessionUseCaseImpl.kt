/*
 * Passes through the session store's flow, which emits again whenever the stored session changes.
 */
package com.dorrerio.domain.auth

import com.dorrerio.domain.auth.model.Session
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveSessionUseCaseImpl @Inject constructor(
    private val authDbDataSource: AuthDbDataSource
) : ObserveSessionUseCase {
    override fun execute(param: Unit): Flow<Session> = authDbDataSource.observeSession()
}
