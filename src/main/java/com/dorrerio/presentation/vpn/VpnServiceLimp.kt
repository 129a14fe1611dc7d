/*
 * A plain class, extending nothing, that holds a Context, a CoroutineScope from its creator and
 * twelve collaborators as private properties: VPN analytics and eleven use cases.
 */
package com.dorrerio.presentation.vpn

import android.content.Context
import com.dorrerio.domain.analytics.network.VpnAnalytics
import com.dorrerio.domain.auth.GetCurrentSessionUseCase
import com.dorrerio.domain.dataStore.useCases.GetIsAutoReconnectUseCase
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSaveDownloadingSpeedUseCase
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSavePingUseCase
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSaveUploadingSpeedUseCase
import com.dorrerio.domain.networkStatistic.useCases.ClearNetworkStatisticsUseCase
import com.dorrerio.domain.servers.useCases.GetConfigServerUseCase
import com.dorrerio.domain.servers.useCases.GetSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.GetServersUseCase
import com.dorrerio.domain.servers.useCases.SaveSelectedServerUseCase
import com.dorrerio.domain.user.GetUserInMemoryUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The collaborators fall into servers (selected, list, config, saving the choice), the current
 * session, network statistics (clearing, ping, download and upload speed), the in-memory user and
 * the auto-reconnect flag. Since the scope comes from outside, any work started in it lasts as
 * long as the creator keeps that scope alive, and cancelling it is the creator's job.
 */
class VpnServiceLimp(
    private val context: Context,
    private val vpnAnalytics: VpnAnalytics,
    private val getSelectedServerUse: GetSelectedServerUseCase,
    private val getServers: GetServersUseCase,
    private val getConfigUse: GetConfigServerUseCase,
    private val saveSelectedServerUse: SaveSelectedServerUseCase,
    private val getCurrentSessionUse: GetCurrentSessionUseCase,
    private val clearNetworkStatistics: ClearNetworkStatisticsUseCase,
    private val calculateAndSavePingUse: CalculateAndSavePingUseCase,
    private val calculateAndSaveDownloadingSpeedUse: CalculateAndSaveDownloadingSpeedUseCase,
    private val calculateAndSaveUploadingSpeedUse: CalculateAndSaveUploadingSpeedUseCase,
    private val getUserInMemoryUse: GetUserInMemoryUseCase,
    private val getIsAutoReconnectUse: GetIsAutoReconnectUseCase,
    private val coroutineScope: CoroutineScope
)
