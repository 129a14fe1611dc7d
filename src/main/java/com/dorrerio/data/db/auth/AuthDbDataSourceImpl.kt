/*
 * Adapts the Room session table to the domain Session, turning a missing row into an empty Session
 * so callers never handle null.
 */
package com.dorrerio.data.db.auth

import com.dorrerio.domain.auth.AuthDbDataSource
import com.dorrerio.domain.auth.model.Session
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthDbDataSourceImpl @Inject constructor(
    private val sessionDao: SessionDao
) : AuthDbDataSource {

    override fun getSession(): Session = sessionDao.getSession().toDomain()

    override fun observeSession(): Flow<Session> = sessionDao.observeSession().map { it.toDomain() }

    override fun saveSession(session: Session) {
        // The entity keeps its default id, so with the DAO's REPLACE insert each save overwrites
        // the one stored session.
        sessionDao.saveSession(SessionEntity(token = session.token, serverAddress = session.serverAddress))
    }

    private fun SessionEntity?.toDomain(): Session =
        if (this == null) Session() else Session(token = token, serverAddress = serverAddress)
}
