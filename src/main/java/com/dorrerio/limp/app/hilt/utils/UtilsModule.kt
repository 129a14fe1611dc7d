/*
 * Builds application-wide helper objects from the application Context and the CoroutineScope taken
 * from the graph. It also assembles the VPN service object from the server, session, analytics,
 * network-statistics, user and auto-reconnect use cases. Methods marked Singleton create their
 * object once per application and reuse it. The phone number and external-application helpers are
 * unscoped and built anew for each injection, while the timer and the VPN service receive the same
 * CoroutineScope binding.
 */
package com.dorrerio.limp.app.hilt.utils

import android.content.Context
import android.provider.Settings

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
import com.dorrerio.presentation.common.utils.ExternalApplicationUtils
import com.dorrerio.presentation.utils.CountDownTimer
import com.dorrerio.presentation.utils.phoneNumber.PhoneNumberUtils
import com.dorrerio.presentation.vpn.VpnServiceLimp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object UtilsModule {

    /**
     * Exposed as an unqualified String, so any unqualified String injection in the singleton graph
     * receives this ID; the version String avoids a clash only because it carries a qualifier.
     */
    @Provides
    @Singleton
    fun provideDeviceId(@ApplicationContext context: Context): String {
        // Because of the Singleton scope, ANDROID_ID is read from Settings.Secure once, and later
        // injections reuse the cached value.
        return Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
    }

    /**
     * Singleton, so every consumer shares one CountDownTimer instance bound to the injected scope.
     */
    @Provides
    @Singleton
    fun provideCountDownTimer(
        coroutineScope: CoroutineScope
    ): CountDownTimer {
        return CountDownTimer(coroutineScope)
    }

    /**
     * Unscoped: each injection creates a new PhoneNumberUtils over the application Context.
     */
    @Provides
    fun getPhoneNumberUtil(
        @ApplicationContext context: Context
    ): PhoneNumberUtils {
        return PhoneNumberUtils(context)
    }

    @Provides
    fun provideExternalApplicationUtils(
        @ApplicationContext context: Context
    ): ExternalApplicationUtils = ExternalApplicationUtils(context)

    /**
     * Singleton, so every injection site shares one VPN service instance. Arguments are passed by
     * name, which keeps the differently named constructor parameters, such as getServers and
     * getConfigUse, matched to the right use cases.
     */
    @Provides
    @Singleton
    fun provideVpnService(
        @ApplicationContext context: Context,
        coroutineScope: CoroutineScope,
        getSelectedServerUse: GetSelectedServerUseCase,
        getServersUseCase: GetServersUseCase,
        getConfigServerUseCase: GetConfigServerUseCase,
        saveSelectedServerUseCase: SaveSelectedServerUseCase,
        getCurrentSessionUseCase: GetCurrentSessionUseCase,
        vpnAnalytics: VpnAnalytics,
        clearNetworkStatisticsUseCase: ClearNetworkStatisticsUseCase,
        calculateAndSavePingUseCase: CalculateAndSavePingUseCase,
        calculateAndSaveDownloadingSpeedUseCase: CalculateAndSaveDownloadingSpeedUseCase,
        calculateAndSaveUploadingSpeedUseCase: CalculateAndSaveUploadingSpeedUseCase,
        getUserInMemoryUseCase: GetUserInMemoryUseCase,
        getIsAutoReconnectUseCase: GetIsAutoReconnectUseCase
    ): VpnServiceLimp = VpnServiceLimp(
        context = context,
        vpnAnalytics = vpnAnalytics,
        getSelectedServerUse = getSelectedServerUse,
        getServers = getServersUseCase,
        getConfigUse = getConfigServerUseCase,
        saveSelectedServerUse = saveSelectedServerUseCase,
        getCurrentSessionUse = getCurrentSessionUseCase,
        clearNetworkStatistics = clearNetworkStatisticsUseCase,
        calculateAndSavePingUse = calculateAndSavePingUseCase,
        calculateAndSaveDownloadingSpeedUse = calculateAndSaveDownloadingSpeedUseCase,
        calculateAndSaveUploadingSpeedUse = calculateAndSaveUploadingSpeedUseCase,
        getUserInMemoryUse = getUserInMemoryUseCase,
        getIsAutoReconnectUse = getIsAutoReconnectUseCase,
        coroutineScope = coroutineScope
    )

}
