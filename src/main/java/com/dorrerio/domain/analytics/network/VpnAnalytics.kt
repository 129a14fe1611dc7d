package com.dorrerio.domain.analytics.network

import com.dorrerio.analytics.network.NetworkAnalytics

/**
 * The VPN's analytics, as the VPN service receives it: NetworkAnalyticsImpl implements both names.
 */
interface VpnAnalytics : NetworkAnalytics
