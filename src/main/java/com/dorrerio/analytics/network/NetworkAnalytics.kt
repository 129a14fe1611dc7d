package com.dorrerio.analytics.network

import com.dorrerio.domain.analytics.network.model.NetworkAnalyticsData

/**
 * Аналитика для работы с VPN
 */
interface NetworkAnalytics {

    /**
     * Отправка на сервер данных
     */
    suspend fun sendNetworkAnalytics(data: NetworkAnalyticsData)
}
