/*
 * Forwards network-type analytics parameters to NetworkAnalytics. When called through the
 * interface's invoke, this runs on the IO dispatcher and returns failures as a Result.
 */
package com.dorrerio.analytics.useCases

import com.dorrerio.analytics.AnalyticTypes
import com.dorrerio.analytics.network.NetworkAnalytics

import javax.inject.Inject

internal class SendAnalyticsUseCaseImpl @Inject constructor(
    private val networkAnalytics: NetworkAnalytics
) : SendAnalyticsUseCase {
    
    override suspend fun execute(param: AnalyticsParam) {
        when (param.analyticType) {
            AnalyticTypes.NETWORK -> sendNetworkEvent(param = param)

            else -> Unit
        }
    }

    private suspend fun sendNetworkEvent(param: AnalyticsParam) {
        // Without a payload, the event is dropped without error.
        param.networkAnalyticsData?.let { networkAnalytics.sendNetworkAnalytics(data = it) }
    }
}
