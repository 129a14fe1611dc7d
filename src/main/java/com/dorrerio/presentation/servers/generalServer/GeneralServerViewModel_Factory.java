/*
 * Creates GeneralServerViewModel objects from seven providers. The layout matches the favorites
 * factory, but a general server list use case and a session observer replace the favorites list
 * and the user observer. The providers are captured up front. Each get() resolves all seven in
 * field order and routes them through newInstance into a new view model, so no two get() calls
 * return the same view model object.
 */
package com.dorrerio.presentation.servers.generalServer;

import com.dorrerio.domain.auth.ObserveSessionUseCase;
import com.dorrerio.domain.servers.useCases.GetConfigServerUseCase;
import com.dorrerio.domain.servers.useCases.GetSelectedServerUseCase;
import com.dorrerio.domain.servers.useCases.GetServersUseCase;
import com.dorrerio.domain.servers.useCases.SaveSelectedServerUseCase;
import com.dorrerio.domain.servers.useCases.UpdateFavoritesUseCase;
import com.dorrerio.domain.user.GetUserInMemoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The Factory contract means the container only ever calls get(). It never needs the view model's
 * constructor signature.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralServerViewModel_Factory implements Factory<GeneralServerViewModel> {
  // Holding providers defers resolving each use case until a view model is actually requested.
  private final Provider<GetUserInMemoryUseCase> userInMemoryUseCaseProvider;

  private final Provider<GetSelectedServerUseCase> getSelectedServerUseProvider;

  private final Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider;

  // This slot takes the full server list use case, where the favorites factory has a favorites
  // list here.
  private final Provider<GetServersUseCase> getServersUseCaseProvider;

  // Session observation takes the fifth position, which the favorites factory gives to the
  // in-memory user observer.
  private final Provider<ObserveSessionUseCase> observeSessionUseCaseProvider;

  private final Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider;

  private final Provider<UpdateFavoritesUseCase> updateFavoritesUseCaseProvider;

  // Stores the seven providers without invoking any, so constructing the factory has no side
  // effects on the use cases.
  public GeneralServerViewModel_Factory(
      Provider<GetUserInMemoryUseCase> userInMemoryUseCaseProvider,
      Provider<GetSelectedServerUseCase> getSelectedServerUseProvider,
      Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider,
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<ObserveSessionUseCase> observeSessionUseCaseProvider,
      Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider,
      Provider<UpdateFavoritesUseCase> updateFavoritesUseCaseProvider) {
    this.userInMemoryUseCaseProvider = userInMemoryUseCaseProvider;
    this.getSelectedServerUseProvider = getSelectedServerUseProvider;
    this.saveSelectedServerUseCaseProvider = saveSelectedServerUseCaseProvider;
    this.getServersUseCaseProvider = getServersUseCaseProvider;
    this.observeSessionUseCaseProvider = observeSessionUseCaseProvider;
    this.getConfigServerUseCaseProvider = getConfigServerUseCaseProvider;
    this.updateFavoritesUseCaseProvider = updateFavoritesUseCaseProvider;
  }

  @Override
  public GeneralServerViewModel get() {
    // One get() per provider per call, in declaration order. The argument order must line up with
    // newInstance, and distinct parameter types make a mismatch a compile error.
    return newInstance(userInMemoryUseCaseProvider.get(), getSelectedServerUseProvider.get(), saveSelectedServerUseCaseProvider.get(), getServersUseCaseProvider.get(), observeSessionUseCaseProvider.get(), getConfigServerUseCaseProvider.get(), updateFavoritesUseCaseProvider.get());
  }

  // Static counterpart to the constructor, taking the providers in the same order.
  public static GeneralServerViewModel_Factory create(
      Provider<GetUserInMemoryUseCase> userInMemoryUseCaseProvider,
      Provider<GetSelectedServerUseCase> getSelectedServerUseProvider,
      Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider,
      Provider<GetServersUseCase> getServersUseCaseProvider,
      Provider<ObserveSessionUseCase> observeSessionUseCaseProvider,
      Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider,
      Provider<UpdateFavoritesUseCase> updateFavoritesUseCaseProvider) {
    return new GeneralServerViewModel_Factory(userInMemoryUseCaseProvider, getSelectedServerUseProvider, saveSelectedServerUseCaseProvider, getServersUseCaseProvider, observeSessionUseCaseProvider, getConfigServerUseCaseProvider, updateFavoritesUseCaseProvider);
  }

  // Works on resolved use cases, so the view model can be built directly without providers. get()
  // shares this path too.
  public static GeneralServerViewModel newInstance(GetUserInMemoryUseCase getUserInMemoryUseCase,
      GetSelectedServerUseCase getSelectedServerUseCase,
      SaveSelectedServerUseCase saveSelectedServerUseCase,
      GetServersUseCase getServersUseCase, ObserveSessionUseCase observeSessionUseCase,
      GetConfigServerUseCase getConfigServerUseCase,
      UpdateFavoritesUseCase updateFavoritesUseCase) {
    // Forwards the arguments in the view model constructor's order. UpdateFavoritesUseCase stays
    // last, as in the favorites factory.
    return new GeneralServerViewModel(getUserInMemoryUseCase, getSelectedServerUseCase, saveSelectedServerUseCase, getServersUseCase, observeSessionUseCase, getConfigServerUseCase, updateFavoritesUseCase);
  }
}
