/*
 * Routes a nullable server to the selected-server database source: a null goes to
 * clearSelectedServer, and any other server is passed unchanged to saveSelectedServer.
 */
package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.servers.dataSources.SelectedServerDbDataSource
import com.dorrerio.domain.servers.model.Server
import javax.inject.Inject

class SaveSelectedServerUseCaseImpl @Inject constructor(
    private val dataSource: SelectedServerDbDataSource
) : SaveSelectedServerUseCase {
    override suspend fun execute(param: Server?) {
        if (param == null) {
            dataSource.clearSelectedServer()
        } else {
            dataSource.saveSelectedServer(param)
        }
    }
}
