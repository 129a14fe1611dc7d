/*
 * Use case resetting the connection statistics; it takes no input and returns no result.
 */
package com.dorrerio.domain.networkStatistic.useCases

import com.dorrerio.domain.SuspendedUseCase

interface ClearNetworkStatisticsUseCase : SuspendedUseCase<Unit, Unit>
