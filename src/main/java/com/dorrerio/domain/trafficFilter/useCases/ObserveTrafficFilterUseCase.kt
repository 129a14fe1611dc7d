package com.dorrerio.domain.trafficFilter.useCases

import com.dorrerio.domain.FlowUseCase

/**
 * Whether traffic filtering is on.
 */
interface ObserveTrafficFilterUseCase : FlowUseCase<Unit, Boolean>
