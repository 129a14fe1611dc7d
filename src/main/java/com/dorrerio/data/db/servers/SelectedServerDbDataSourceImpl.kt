/*
 * Adapts the selected-server DAO to the domain data source. Reads map each ServerEntity to a
 * Server through ServerConverter, and saves map the Server back to an entity.
 */
package com.dorrerio.data.db.servers

import com.dorrerio.domain.servers.dataSources.SelectedServerDbDataSource
import com.dorrerio.domain.servers.model.Server
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SelectedServerDbDataSourceImpl @Inject constructor(
    private val selectedServerDao: SelectedServerDao
) : SelectedServerDbDataSource {
    override fun getSelectedServer(): Server? {
        return selectedServerDao.getSelectedServer()?.run {
            with(ServerConverter) { toDomain() }
        }
    }

    override fun observeSelectedServer(): Flow<Server?> {
        // Each emission is converted separately, and a null row, as after clearSelectedServer,
        // passes through as null.
        return selectedServerDao.observeSelectedServer().map {
            it?.run { with(ServerConverter) { toDomain() } }
        }
    }

    override fun saveSelectedServer(server: Server) {
        selectedServerDao.saveSelectedServer(
            with(ServerConverter) { server.toEntity() }
        )
    }


    override fun clearSelectedServer() {
        selectedServerDao.clearSelectedServer()
    }

}
