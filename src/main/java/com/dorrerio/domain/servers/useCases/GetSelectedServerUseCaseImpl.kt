/*
 * Reads the selected server once from the database data source, not the remote one; a null result
 * passes through unchanged.
 */
package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.servers.dataSources.SelectedServerDbDataSource
import com.dorrerio.domain.servers.model.Server
import javax.inject.Inject

class GetSelectedServerUseCaseImpl @Inject constructor(
    private val dataSource: SelectedServerDbDataSource
) : GetSelectedServerUseCase {
    override suspend fun execute(param: Unit): Server? = dataSource.getSelectedServer()
}
