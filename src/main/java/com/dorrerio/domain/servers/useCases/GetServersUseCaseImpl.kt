/*
 * Fetches the server list from the remote data source's getServers and returns it unchanged, with
 * nothing cached here.
 */
package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.servers.dataSources.ServersRemoteDataSource
import com.dorrerio.domain.servers.model.Server
import javax.inject.Inject

class GetServersUseCaseImpl @Inject constructor(
    private val dataSource: ServersRemoteDataSource
) : GetServersUseCase {
    override suspend fun execute(param: Unit): List<Server> = dataSource.getServers()
}
