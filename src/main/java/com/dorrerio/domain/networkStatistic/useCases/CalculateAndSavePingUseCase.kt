/*
 * Use case recording a ping from its send and receive times.
 */
package com.dorrerio.domain.networkStatistic.useCases

import com.dorrerio.domain.SuspendedUseCase

interface CalculateAndSavePingUseCase : SuspendedUseCase<PingParam, Unit>
