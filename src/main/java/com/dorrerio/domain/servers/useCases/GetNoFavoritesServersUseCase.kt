/*
 * A suspending use case with no input that returns a server list.
 */
package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.SuspendedUseCase
import com.dorrerio.domain.servers.model.Server

interface GetNoFavoritesServersUseCase : SuspendedUseCase<Unit, List<Server>>
