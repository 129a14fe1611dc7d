package com.dorrerio.domain.networkStatistic.useCases

/**
 * A ping sent and answered at these times.
 */
data class PingParam(
    val sentAtMillis: Long,
    val receivedAtMillis: Long
)

/**
 * Bytes moved during periodMillis.
 */
data class TrafficParam(
    val bytes: Long,
    val periodMillis: Long
)

/**
 * 0 for an empty period.
 */
internal fun TrafficParam.bytesPerSecond(): Double =
    if (periodMillis > 0) bytes * 1000.0 / periodMillis else 0.0
