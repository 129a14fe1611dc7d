/*
 * Fetches its list by delegating straight to the remote data source's getNoFavoriteServers,
 * returning it unchanged, with no filtering or caching added here.
 */
package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.servers.dataSources.ServersRemoteDataSource
import com.dorrerio.domain.servers.model.Server
import javax.inject.Inject

class GetNoFavoritesServersUseCaseImpl @Inject constructor(
    private val dataSource: ServersRemoteDataSource
) : GetNoFavoritesServersUseCase {
    override suspend fun execute(param: Unit): List<Server> = dataSource.getNoFavoriteServers()
}
