/*
 * A non-suspending use case that returns a flow of the selected server, or null.
 */
package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.LocalFlowUseCase
import com.dorrerio.domain.servers.model.Server

interface ObserveSelectedServerUseCase : LocalFlowUseCase<Unit, Server?>
