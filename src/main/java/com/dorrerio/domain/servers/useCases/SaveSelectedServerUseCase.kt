package com.dorrerio.domain.servers.useCases

import com.dorrerio.domain.SuspendedUseCase
import com.dorrerio.domain.servers.model.Server

/**
 * Saving null clears the selection.
 */
interface SaveSelectedServerUseCase : SuspendedUseCase<Server?, Unit>
