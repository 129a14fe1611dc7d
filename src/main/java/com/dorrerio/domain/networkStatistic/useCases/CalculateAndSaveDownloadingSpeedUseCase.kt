/*
 * Use case folding a traffic sample into the download statistics.
 */
package com.dorrerio.domain.networkStatistic.useCases

import com.dorrerio.domain.SuspendedUseCase

interface CalculateAndSaveDownloadingSpeedUseCase : SuspendedUseCase<TrafficParam, Unit>
