/*
 * Grades a ping value into four quality levels.
 */
package com.dorrerio.data.db.networkStatistic

/**
 * The connection's quality, judged by its ping.
 */
enum class NetworkStateEntity {
    NONE,
    GOOD,
    MEDIUM,
    BAD;

    companion object {
        /**
         * Checked top down: 0 or below gives NONE, 99 gives GOOD, 100 gives MEDIUM, and 300 or
         * above gives BAD.
         */
        fun fromPing(ping: Int): NetworkStateEntity = when {
            ping <= 0 -> NONE
            ping < 100 -> GOOD
            ping < 300 -> MEDIUM
            else -> BAD
        }
    }
}
