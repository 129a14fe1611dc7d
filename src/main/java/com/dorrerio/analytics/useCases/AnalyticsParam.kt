/*
 * Event type with an optional name and network payload; the defaults let callers set only what
 * they need.
 */
package com.dorrerio.analytics.useCases

import com.dorrerio.analytics.AnalyticTypes
import com.dorrerio.domain.analytics.network.model.NetworkAnalyticsData

data class AnalyticsParam(
    val analyticType: AnalyticTypes,
    val eventName: String = "",
    val networkAnalyticsData: NetworkAnalyticsData? = null
)
