package com.dorrerio.analytics

/**
 * NETWORK events carry NetworkAnalyticsData; EVENT is a plain named event.
 */
enum class AnalyticTypes {
    NETWORK,
    EVENT
}
