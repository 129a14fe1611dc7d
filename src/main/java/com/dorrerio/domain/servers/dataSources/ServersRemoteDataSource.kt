/*
 * Suspending contract for loading all servers or those split by favorite status, adding or
 * removing favorites by id, and fetching one server's config.
 */
package com.dorrerio.domain.servers.dataSources

import com.dorrerio.domain.servers.model.Server
import com.dorrerio.domain.servers.model.ServerConfig

interface ServersRemoteDataSource {

    suspend fun getServers(): List<Server>

    suspend fun getNoFavoriteServers(): List<Server>

    suspend fun getFavoriteServers(): List<Server>

    suspend fun addToFavorites(id: Long)

    suspend fun removeToFavorites(id: Long)

    suspend fun getConfigServer(id: Long): ServerConfig
}
