/*
 * Produces SettingsViewModel objects from six use-case providers covering the in-memory user, the
 * session, the traffic filter and the auto-reconnect setting. The constructor or create keeps the
 * providers. Each get() resolves them in field order and passes the values to newInstance, which
 * always constructs a new view model. The view models are therefore never reused across get()
 * calls, though the use cases they receive may be, depending on the providers.
 */
package com.dorrerio.presentation.settings;

import com.dorrerio.domain.auth.ObserveSessionUseCase;
import com.dorrerio.domain.dataStore.useCases.GetIsAutoReconnectUseCase;
import com.dorrerio.domain.dataStore.useCases.UpdateAutoReconnectUseCase;
import com.dorrerio.domain.trafficFilter.useCases.ObserveTrafficFilterUseCase;
import com.dorrerio.domain.user.useCases.ObserveUserInMemoryUseCase;
import com.dorrerio.domain.user.useCases.UpdateUserInMemoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, it is reached through get(), which hides the six constructor arguments from
 * the container.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Providers, not instances, are kept, so nothing is resolved before a view model is requested.
  private final Provider<UpdateUserInMemoryUseCase> updateUserInMemoryUseCaseProvider;

  private final Provider<ObserveUserInMemoryUseCase> observeUserInMemoryUseCaseProvider;

  private final Provider<ObserveSessionUseCase> observeSessionUseCaseProvider;

  private final Provider<ObserveTrafficFilterUseCase> observeTrafficFilterUseCaseProvider;

  // The auto-reconnect flag has separate read and update use cases, each with its own provider.
  private final Provider<GetIsAutoReconnectUseCase> getIsAutoReconnectUseCaseProvider;

  private final Provider<UpdateAutoReconnectUseCase> updateAutoReconnectUseCaseProvider;

  // Stores the six providers and calls none of them, so creating the factory requests no use case.
  public SettingsViewModel_Factory(
      Provider<UpdateUserInMemoryUseCase> updateUserInMemoryUseCaseProvider,
      Provider<ObserveUserInMemoryUseCase> observeUserInMemoryUseCaseProvider,
      Provider<ObserveSessionUseCase> observeSessionUseCaseProvider,
      Provider<ObserveTrafficFilterUseCase> observeTrafficFilterUseCaseProvider,
      Provider<GetIsAutoReconnectUseCase> getIsAutoReconnectUseCaseProvider,
      Provider<UpdateAutoReconnectUseCase> updateAutoReconnectUseCaseProvider) {
    this.updateUserInMemoryUseCaseProvider = updateUserInMemoryUseCaseProvider;
    this.observeUserInMemoryUseCaseProvider = observeUserInMemoryUseCaseProvider;
    this.observeSessionUseCaseProvider = observeSessionUseCaseProvider;
    this.observeTrafficFilterUseCaseProvider = observeTrafficFilterUseCaseProvider;
    this.getIsAutoReconnectUseCaseProvider = getIsAutoReconnectUseCaseProvider;
    this.updateAutoReconnectUseCaseProvider = updateAutoReconnectUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each provider is asked once per call, in the same order as newInstance's parameters. Because
    // every type is distinct, passing one in the wrong position fails to compile.
    return newInstance(updateUserInMemoryUseCaseProvider.get(), observeUserInMemoryUseCaseProvider.get(), observeSessionUseCaseProvider.get(), observeTrafficFilterUseCaseProvider.get(), getIsAutoReconnectUseCaseProvider.get(), updateAutoReconnectUseCaseProvider.get());
  }

  // Static alternative to the constructor, taking the same six providers in the same order.
  public static SettingsViewModel_Factory create(
      Provider<UpdateUserInMemoryUseCase> updateUserInMemoryUseCaseProvider,
      Provider<ObserveUserInMemoryUseCase> observeUserInMemoryUseCaseProvider,
      Provider<ObserveSessionUseCase> observeSessionUseCaseProvider,
      Provider<ObserveTrafficFilterUseCase> observeTrafficFilterUseCaseProvider,
      Provider<GetIsAutoReconnectUseCase> getIsAutoReconnectUseCaseProvider,
      Provider<UpdateAutoReconnectUseCase> updateAutoReconnectUseCaseProvider) {
    return new SettingsViewModel_Factory(updateUserInMemoryUseCaseProvider, observeUserInMemoryUseCaseProvider, observeSessionUseCaseProvider, observeTrafficFilterUseCaseProvider, getIsAutoReconnectUseCaseProvider, updateAutoReconnectUseCaseProvider);
  }

  // Takes use cases that are already resolved, letting code build the view model without
  // providers. get() routes through here as well, so there is only one construction path.
  public static SettingsViewModel newInstance(
      UpdateUserInMemoryUseCase updateUserInMemoryUseCase,
      ObserveUserInMemoryUseCase observeUserInMemoryUseCase,
      ObserveSessionUseCase observeSessionUseCase,
      ObserveTrafficFilterUseCase observeTrafficFilterUseCase,
      GetIsAutoReconnectUseCase getIsAutoReconnectUseCase,
      UpdateAutoReconnectUseCase updateAutoReconnectUseCase) {
    // Arguments go to the constructor in the order the view model expects, with the updating use
    // case first and the auto-reconnect pair last.
    return new SettingsViewModel(updateUserInMemoryUseCase, observeUserInMemoryUseCase, observeSessionUseCase, observeTrafficFilterUseCase, getIsAutoReconnectUseCase, updateAutoReconnectUseCase);
  }
}
