/*
 * Builds VpnServiceLimp instances for Dagger's dependency graph. It holds one javax.inject
 * Provider per constructor dependency and resolves them only when an instance is requested. The
 * static create method wraps fourteen providers into a factory, get pulls a value from every
 * provider in a fixed order, and newInstance hands those values positionally to the VpnServiceLimp
 * constructor. The provider fields are set once in the constructor and only read afterward.
 * Callers that already hold resolved dependencies can skip the providers and call newInstance
 * directly.
 */
package com.dorrerio.presentation.vpn;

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

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory contract, so code needing a VpnServiceLimp can treat this object as
 * a plain Provider. Nothing here caches the built object, so any scoping must come from whatever
 * wraps this factory.
 */
public final class VpnServiceLimp_Factory implements Factory<VpnServiceLimp> {
  /**
   * Supplies the Android Context passed as the service's first constructor argument. The field
   * order mirrors the argument order used by get and newInstance.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<VpnAnalytics> vpnAnalyticsProvider;

  /**
   * Supplies GetSelectedServerUseCase. The field name getSelectedServerUseProvider pairs with the
   * getSelectedServerUse parameter of newInstance.
   */
  private final Provider<GetSelectedServerUseCase> getSelectedServerUseProvider;

  private final Provider<GetServersUseCase> getServersUseCaseProvider;

  private final Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider;

  private final Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider;

  private final Provider<GetCurrentSessionUseCase> getCurrentSessionUseCaseProvider;

  private final Provider<ClearNetworkStatisticsUseCase> clearNetworkStatisticsUseCaseProvider;

  private final Provider<CalculateAndSavePingUseCase> calculateAndSavePingUseCaseProvider;

  private final Provider<CalculateAndSaveDownloadingSpeedUseCase> calculateAndSaveDownloadingSpeedUseCaseProvider;

  private final Provider<CalculateAndSaveUploadingSpeedUseCase> calculateAndSaveUploadingSpeedUseCaseProvider;

  private final Provider<GetUserInMemoryUseCase> getUserInMemoryUseCaseProvider;

  private final Provider<GetIsAutoReconnectUseCase> getIsAutoReconnectUseCaseProvider;

  /**
   * Supplies the CoroutineScope passed last to VpnServiceLimp. Because providers are only stored
   * here, the scope is looked up at each get call, not when the factory is built.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Stores each provider without calling it, so building the factory never triggers construction
   * of any dependency. No null check is made, so a null provider only surfaces as a
   * NullPointerException when get dereferences it.
   */
  public VpnServiceLimp_Factory(Provider<Context> appContextProvider,
      Provider<VpnAnalytics> vpnAnalyticsProvider,
      Provider<GetSelectedServerUseCase> getSelectedServerUseProvider,
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider,
      Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider,
      Provider<GetCurrentSessionUseCase> getCurrentSessionUseCaseProvider,
      Provider<ClearNetworkStatisticsUseCase> clearNetworkStatisticsUseCaseProvider,
      Provider<CalculateAndSavePingUseCase> calculateAndSavePingUseCaseProvider,
      Provider<CalculateAndSaveDownloadingSpeedUseCase> calculateAndSaveDownloadingSpeedUseCaseProvider,
      Provider<CalculateAndSaveUploadingSpeedUseCase> calculateAndSaveUploadingSpeedUseCaseProvider,
      Provider<GetUserInMemoryUseCase> getUserInMemoryUseCaseProvider,
      Provider<GetIsAutoReconnectUseCase> getIsAutoReconnectUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.vpnAnalyticsProvider = vpnAnalyticsProvider;
    this.getSelectedServerUseProvider = getSelectedServerUseProvider;
    this.getServersUseCaseProvider = getServersUseCaseProvider;
    this.getConfigServerUseCaseProvider = getConfigServerUseCaseProvider;
    this.saveSelectedServerUseCaseProvider = saveSelectedServerUseCaseProvider;
    this.getCurrentSessionUseCaseProvider = getCurrentSessionUseCaseProvider;
    this.clearNetworkStatisticsUseCaseProvider = clearNetworkStatisticsUseCaseProvider;
    this.calculateAndSavePingUseCaseProvider = calculateAndSavePingUseCaseProvider;
    this.calculateAndSaveDownloadingSpeedUseCaseProvider = calculateAndSaveDownloadingSpeedUseCaseProvider;
    this.calculateAndSaveUploadingSpeedUseCaseProvider = calculateAndSaveUploadingSpeedUseCaseProvider;
    this.getUserInMemoryUseCaseProvider = getUserInMemoryUseCaseProvider;
    this.getIsAutoReconnectUseCaseProvider = getIsAutoReconnectUseCaseProvider;
    this.appScopeProvider = appScopeProvider;
  }

  /**
   * Calls get on all fourteen providers, left to right in the listed order, then delegates to
   * newInstance. Two calls therefore yield two distinct VpnServiceLimp objects. Whether they share
   * injected dependencies depends solely on what each provider returns.
   */
  @Override
  public VpnServiceLimp get() {
    return newInstance(appContextProvider.get(), vpnAnalyticsProvider.get(), getSelectedServerUseProvider.get(), getServersUseCaseProvider.get(), getConfigServerUseCaseProvider.get(), saveSelectedServerUseCaseProvider.get(), getCurrentSessionUseCaseProvider.get(), clearNetworkStatisticsUseCaseProvider.get(), calculateAndSavePingUseCaseProvider.get(), calculateAndSaveDownloadingSpeedUseCaseProvider.get(), calculateAndSaveUploadingSpeedUseCaseProvider.get(), getUserInMemoryUseCaseProvider.get(), getIsAutoReconnectUseCaseProvider.get(), appScopeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   * Every parameter type here differs, so passing two providers in swapped positions fails to
   * compile rather than wiring the wrong dependency.
   */
  public static VpnServiceLimp_Factory create(Provider<Context> appContextProvider,
      Provider<VpnAnalytics> vpnAnalyticsProvider,
      Provider<GetSelectedServerUseCase> getSelectedServerUseProvider,
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider,
      Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider,
      Provider<GetCurrentSessionUseCase> getCurrentSessionUseCaseProvider,
      Provider<ClearNetworkStatisticsUseCase> clearNetworkStatisticsUseCaseProvider,
      Provider<CalculateAndSavePingUseCase> calculateAndSavePingUseCaseProvider,
      Provider<CalculateAndSaveDownloadingSpeedUseCase> calculateAndSaveDownloadingSpeedUseCaseProvider,
      Provider<CalculateAndSaveUploadingSpeedUseCase> calculateAndSaveUploadingSpeedUseCaseProvider,
      Provider<GetUserInMemoryUseCase> getUserInMemoryUseCaseProvider,
      Provider<GetIsAutoReconnectUseCase> getIsAutoReconnectUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new VpnServiceLimp_Factory(appContextProvider, vpnAnalyticsProvider, getSelectedServerUseProvider, getServersUseCaseProvider, getConfigServerUseCaseProvider, saveSelectedServerUseCaseProvider, getCurrentSessionUseCaseProvider, clearNetworkStatisticsUseCaseProvider, calculateAndSavePingUseCaseProvider, calculateAndSaveDownloadingSpeedUseCaseProvider, calculateAndSaveUploadingSpeedUseCaseProvider, getUserInMemoryUseCaseProvider, getIsAutoReconnectUseCaseProvider, appScopeProvider);
  }

  /**
   * Performs the actual construction with already resolved values, passing them positionally in
   * the order of the VpnServiceLimp constructor. Any change to that constructor's parameter list
   * requires the same change here, in get, in create and in the constructor.
   */
  public static VpnServiceLimp newInstance(Context appContext, VpnAnalytics vpnAnalytics,
      GetSelectedServerUseCase getSelectedServerUse, GetServersUseCase getServersUseCase,
      GetConfigServerUseCase getConfigServerUseCase,
      SaveSelectedServerUseCase saveSelectedServerUseCase,
      GetCurrentSessionUseCase getCurrentSessionUseCase,
      ClearNetworkStatisticsUseCase clearNetworkStatisticsUseCase,
      CalculateAndSavePingUseCase calculateAndSavePingUseCase,
      CalculateAndSaveDownloadingSpeedUseCase calculateAndSaveDownloadingSpeedUseCase,
      CalculateAndSaveUploadingSpeedUseCase calculateAndSaveUploadingSpeedUseCase,
      GetUserInMemoryUseCase getUserInMemoryUseCase,
      GetIsAutoReconnectUseCase getIsAutoReconnectUseCase, CoroutineScope appScope) {
    return new VpnServiceLimp(appContext, vpnAnalytics, getSelectedServerUse, getServersUseCase, getConfigServerUseCase, saveSelectedServerUseCase, getCurrentSessionUseCase, clearNetworkStatisticsUseCase, calculateAndSavePingUseCase, calculateAndSaveDownloadingSpeedUseCase, calculateAndSaveUploadingSpeedUseCase, getUserInMemoryUseCase, getIsAutoReconnectUseCase, appScope);
  }
}
