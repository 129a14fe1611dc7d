package com.dorrerio.domain.auth

import com.dorrerio.domain.auth.model.Session
import kotlinx.coroutines.flow.Flow

interface AuthDbDataSource {

    /**
     * An empty Session when none is stored.
     */
    fun getSession(): Session

    fun observeSession(): Flow<Session>

    fun saveSession(session: Session)
}
