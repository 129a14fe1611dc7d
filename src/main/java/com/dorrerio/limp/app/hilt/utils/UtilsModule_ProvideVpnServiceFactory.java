/*
 * Builds VpnServiceLimp instances for Dagger by resolving fourteen dependencies and passing them
 * to UtilsModule.provideVpnService. The constructor or create stores the providers, and each get()
 * call asks every provider for a value and hands them, in parameter order, to the static
 * provideVpnService. That static method calls the module's singleton INSTANCE and rejects a null
 * result, so callers never receive null. The factory keeps no instance of its own; whether
 * repeated get() calls share one VpnServiceLimp depends on the providers and the module, not on
 * this class.
 */
package com.dorrerio.limp.app.hilt.utils;

import android.content.Context;

import com.dorrerio.domain.analytics.network.VpnAnalytics;
import com.dorrerio.domain.auth.GetCurrentSessionUseCase;
import com.dorrerio.domain.dataStore.useCases.GetIsAutoReconnectUseCase;
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSaveDownloadingSpeedUseCase;
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSavePingUseCase;
import com.dorrerio.domain.networkStatistic.useCases.CalculateAndSaveUploadingSpeedUseCase;
import com.dorrerio.domain.networkStatistic.useCases.ClearNetworkStatisticsUseCase;
import com.dorrerio.domain.servers.useCases.GetConfigServerUseCase;
import com.dorrerio.domain.servers.useCases.GetSelectedServerUseCase;
import com.dorrerio.domain.servers.useCases.GetServersUseCase;
import com.dorrerio.domain.servers.useCases.SaveSelectedServerUseCase;
import com.dorrerio.domain.user.GetUserInMemoryUseCase;
import com.dorrerio.presentation.vpn.VpnServiceLimp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each field is set once in the constructor and only read afterwards, so one factory can serve any
 * number of get() calls.
 */
public final class UtilsModule_ProvideVpnServiceFactory implements Factory<VpnServiceLimp> {
  /**
   * One field per parameter of provideVpnService; the fourteen fields pair with its fourteen
   * parameters in the same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetSelectedServerUseCase> getSelectedServerUseProvider;

  private final Provider<GetServersUseCase> getServersUseCaseProvider;

  private final Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider;

  private final Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider;

  private final Provider<GetCurrentSessionUseCase> getCurrentSessionUseCaseProvider;

  private final Provider<VpnAnalytics> vpnAnalyticsProvider;

  private final Provider<ClearNetworkStatisticsUseCase> clearNetworkStatisticsUseCaseProvider;

  private final Provider<CalculateAndSavePingUseCase> calculateAndSavePingUseCaseProvider;

  private final Provider<CalculateAndSaveDownloadingSpeedUseCase> calculateAndSaveDownloadingSpeedUseCaseProvider;

  private final Provider<CalculateAndSaveUploadingSpeedUseCase> calculateAndSaveUploadingSpeedUseCaseProvider;

  private final Provider<GetUserInMemoryUseCase> getUserInMemoryUseCaseProvider;

  private final Provider<GetIsAutoReconnectUseCase> getIsAutoReconnectUseCaseProvider;

  /**
   * Does not check the providers for null; a null provider fails only when get() calls it.
   */
  public UtilsModule_ProvideVpnServiceFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetSelectedServerUseCase> getSelectedServerUseProvider,
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider,
      Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider,
      Provider<GetCurrentSessionUseCase> getCurrentSessionUseCaseProvider,
      Provider<VpnAnalytics> vpnAnalyticsProvider,
      Provider<ClearNetworkStatisticsUseCase> clearNetworkStatisticsUseCaseProvider,
      Provider<CalculateAndSavePingUseCase> calculateAndSavePingUseCaseProvider,
      Provider<CalculateAndSaveDownloadingSpeedUseCase> calculateAndSaveDownloadingSpeedUseCaseProvider,
      Provider<CalculateAndSaveUploadingSpeedUseCase> calculateAndSaveUploadingSpeedUseCaseProvider,
      Provider<GetUserInMemoryUseCase> getUserInMemoryUseCaseProvider,
      Provider<GetIsAutoReconnectUseCase> getIsAutoReconnectUseCaseProvider) {
    // Only the Provider handles are kept here; no dependency is created until get() runs.
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getSelectedServerUseProvider = getSelectedServerUseProvider;
    this.getServersUseCaseProvider = getServersUseCaseProvider;
    this.getConfigServerUseCaseProvider = getConfigServerUseCaseProvider;
    this.saveSelectedServerUseCaseProvider = saveSelectedServerUseCaseProvider;
    this.getCurrentSessionUseCaseProvider = getCurrentSessionUseCaseProvider;
    this.vpnAnalyticsProvider = vpnAnalyticsProvider;
    this.clearNetworkStatisticsUseCaseProvider = clearNetworkStatisticsUseCaseProvider;
    this.calculateAndSavePingUseCaseProvider = calculateAndSavePingUseCaseProvider;
    this.calculateAndSaveDownloadingSpeedUseCaseProvider = calculateAndSaveDownloadingSpeedUseCaseProvider;
    this.calculateAndSaveUploadingSpeedUseCaseProvider = calculateAndSaveUploadingSpeedUseCaseProvider;
    this.getUserInMemoryUseCaseProvider = getUserInMemoryUseCaseProvider;
    this.getIsAutoReconnectUseCaseProvider = getIsAutoReconnectUseCaseProvider;
  }

  /**
   * Nothing is cached: each call pulls a value from every provider, left to right (context first,
   * the auto-reconnect use case last), then runs the module method again.
   */
  @Override
  public VpnServiceLimp get() {
    // Argument order must match provideVpnService exactly, because several parameters are distinct
    // use-case types and a swap would not compile, while a same-typed swap would silently miswire.
    return provideVpnService(contextProvider.get(), coroutineScopeProvider.get(), getSelectedServerUseProvider.get(), getServersUseCaseProvider.get(), getConfigServerUseCaseProvider.get(), saveSelectedServerUseCaseProvider.get(), getCurrentSessionUseCaseProvider.get(), vpnAnalyticsProvider.get(), clearNetworkStatisticsUseCaseProvider.get(), calculateAndSavePingUseCaseProvider.get(), calculateAndSaveDownloadingSpeedUseCaseProvider.get(), calculateAndSaveUploadingSpeedUseCaseProvider.get(), getUserInMemoryUseCaseProvider.get(), getIsAutoReconnectUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same fourteen-parameter
   * order and returning a new factory on each call.
   */
  public static UtilsModule_ProvideVpnServiceFactory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetSelectedServerUseCase> getSelectedServerUseProvider,
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider,
      Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider,
      Provider<GetCurrentSessionUseCase> getCurrentSessionUseCaseProvider,
      Provider<VpnAnalytics> vpnAnalyticsProvider,
      Provider<ClearNetworkStatisticsUseCase> clearNetworkStatisticsUseCaseProvider,
      Provider<CalculateAndSavePingUseCase> calculateAndSavePingUseCaseProvider,
      Provider<CalculateAndSaveDownloadingSpeedUseCase> calculateAndSaveDownloadingSpeedUseCaseProvider,
      Provider<CalculateAndSaveUploadingSpeedUseCase> calculateAndSaveUploadingSpeedUseCaseProvider,
      Provider<GetUserInMemoryUseCase> getUserInMemoryUseCaseProvider,
      Provider<GetIsAutoReconnectUseCase> getIsAutoReconnectUseCaseProvider) {
    return new UtilsModule_ProvideVpnServiceFactory(contextProvider, coroutineScopeProvider, getSelectedServerUseProvider, getServersUseCaseProvider, getConfigServerUseCaseProvider, saveSelectedServerUseCaseProvider, getCurrentSessionUseCaseProvider, vpnAnalyticsProvider, clearNetworkStatisticsUseCaseProvider, calculateAndSavePingUseCaseProvider, calculateAndSaveDownloadingSpeedUseCaseProvider, calculateAndSaveUploadingSpeedUseCaseProvider, getUserInMemoryUseCaseProvider, getIsAutoReconnectUseCaseProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, bypassing the providers; get() uses it
   * the same way.
   */
  public static VpnServiceLimp provideVpnService(Context context, CoroutineScope coroutineScope,
      GetSelectedServerUseCase getSelectedServerUseCase,
      GetServersUseCase getServersUseCase, GetConfigServerUseCase getConfigServerUseCase,
      SaveSelectedServerUseCase saveSelectedServerUseCase,
      GetCurrentSessionUseCase getCurrentSessionUseCase, VpnAnalytics vpnAnalytics,
      ClearNetworkStatisticsUseCase clearNetworkStatisticsUseCase,
      CalculateAndSavePingUseCase calculateAndSavePingUseCase,
      CalculateAndSaveDownloadingSpeedUseCase calculateAndSaveDownloadingSpeedUseCase,
      CalculateAndSaveUploadingSpeedUseCase calculateAndSaveUploadingSpeedUseCase,
      GetUserInMemoryUseCase getUserInMemoryUseCase,
      GetIsAutoReconnectUseCase getIsAutoReconnectUseCase) {
    // The module's result is passed through checkNotNullFromProvides, which throws
    // NullPointerException if the module method returned null and otherwise returns the same
    // object unchanged.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideVpnService(context, coroutineScope, getSelectedServerUseCase, getServersUseCase, getConfigServerUseCase, saveSelectedServerUseCase, getCurrentSessionUseCase, vpnAnalytics, clearNetworkStatisticsUseCase, calculateAndSavePingUseCase, calculateAndSaveDownloadingSpeedUseCase, calculateAndSaveUploadingSpeedUseCase, getUserInMemoryUseCase, getIsAutoReconnectUseCase));
  }
}
