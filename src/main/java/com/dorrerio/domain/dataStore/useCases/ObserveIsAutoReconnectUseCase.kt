/*
 * Use case streaming the auto-reconnect setting; it takes no input.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.FlowUseCase

interface ObserveIsAutoReconnectUseCase : FlowUseCase<Unit, Boolean>
