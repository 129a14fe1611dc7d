/*
 * A suspending use case with no input that returns a list of servers.
 */
package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.SuspendedUseCase
import com.dorrerio.domain.servers.model.Server

interface GetServersUseCase : SuspendedUseCase<Unit, List<Server>>
