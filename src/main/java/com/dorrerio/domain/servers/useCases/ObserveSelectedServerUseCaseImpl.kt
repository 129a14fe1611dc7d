/*
 * Returns the selected-server database source's flow unchanged; execute does no database work
 * itself, it only hands back the flow that collectors subscribe to.
 */
package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.servers.dataSources.SelectedServerDbDataSource
import com.dorrerio.domain.servers.model.Server
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveSelectedServerUseCaseImpl @Inject constructor(
    private val dataSource: SelectedServerDbDataSource
) : ObserveSelectedServerUseCase {
    override fun execute(param: Unit): Flow<Server?> = dataSource.observeSelectedServer()
}
