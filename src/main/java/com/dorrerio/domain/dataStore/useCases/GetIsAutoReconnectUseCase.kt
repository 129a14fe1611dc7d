/*
 * Use case reading the auto-reconnect setting once; it takes no input.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.SuspendedUseCase

interface GetIsAutoReconnectUseCase : SuspendedUseCase<Unit, Boolean>
