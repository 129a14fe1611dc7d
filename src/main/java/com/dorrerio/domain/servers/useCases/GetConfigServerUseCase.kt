package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.SuspendedUseCase
import com.dorrerio.domain.servers.model.ServerConfig

/**
 * The param is the server id.
 */
interface GetConfigServerUseCase : SuspendedUseCase<Long, ServerConfig>
