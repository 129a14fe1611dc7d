/*
 * Use case folding a traffic sample into the upload statistics.
 */
package com.dorrerio.domain.networkStatistic.useCases

import com.dorrerio.domain.SuspendedUseCase

interface CalculateAndSaveUploadingSpeedUseCase : SuspendedUseCase<TrafficParam, Unit>
