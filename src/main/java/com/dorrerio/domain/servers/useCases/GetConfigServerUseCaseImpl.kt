/*
 * Answers a server id with its connection config by passing the id straight to the remote servers
 * data source, with nothing cached here.
 */
package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.servers.dataSources.ServersRemoteDataSource
import com.dorrerio.domain.servers.model.ServerConfig
import javax.inject.Inject

class GetConfigServerUseCaseImpl @Inject constructor(
    private val dataSource: ServersRemoteDataSource
) : GetConfigServerUseCase {
    override suspend fun execute(param: Long): ServerConfig = dataSource.getConfigServer(param)
}
