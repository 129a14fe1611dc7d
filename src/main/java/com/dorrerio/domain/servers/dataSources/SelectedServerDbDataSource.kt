package com.dorrerio.domain.servers.dataSources

import com.dorrerio.domain.servers.model.Server
import kotlinx.coroutines.flow.Flow

/**
 * The one server the user has selected, kept on the device.
 */
interface SelectedServerDbDataSource {

    fun getSelectedServer(): Server?

    fun observeSelectedServer(): Flow<Server?>

    fun saveSelectedServer(server: Server)

    fun clearSelectedServer()
}
