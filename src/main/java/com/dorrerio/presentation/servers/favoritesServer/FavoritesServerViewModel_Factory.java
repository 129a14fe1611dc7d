/*
 * Builds FavoritesServerViewModel objects from seven use-case providers. The constructor or create
 * stores the providers once. Each get() call then asks every provider for one value, in field
 * order, and passes the results to newInstance, which calls the view model constructor. Since
 * every path ends in a new expression, each get() returns a fresh view model. Whether the use
 * cases inside it are shared depends on the providers supplied.
 */
package com.dorrerio.presentation.servers.favoritesServer;

import com.dorrerio.domain.servers.useCases.GetConfigServerUseCase;
import com.dorrerio.domain.servers.useCases.GetFavoritesServersUseCase;
import com.dorrerio.domain.servers.useCases.GetSelectedServerUseCase;
import com.dorrerio.domain.servers.useCases.SaveSelectedServerUseCase;
import com.dorrerio.domain.servers.useCases.UpdateFavoritesUseCase;
import com.dorrerio.domain.user.GetUserInMemoryUseCase;
import com.dorrerio.domain.user.useCases.ObserveUserInMemoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the container ask for a view model through get() without
 * knowing its constructor arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesServerViewModel_Factory implements Factory<FavoritesServerViewModel> {
  // Providers are held in place of resolved values, so no use case is requested until get() runs.
  private final Provider<GetUserInMemoryUseCase> userInMemoryUseCaseProvider;

  private final Provider<GetSelectedServerUseCase> getSelectedServerUseProvider;

  private final Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider;

  private final Provider<GetFavoritesServersUseCase> getFavoritesServersUseCaseProvider;

  private final Provider<ObserveUserInMemoryUseCase> observeUserUseCaseProvider;

  private final Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider;

  private final Provider<UpdateFavoritesUseCase> updateFavoritesUseCaseProvider;

  // Only stores the providers and calls none of them, so building the factory requests no use
  // case.
  public FavoritesServerViewModel_Factory(
      Provider<GetUserInMemoryUseCase> userInMemoryUseCaseProvider,
      Provider<GetSelectedServerUseCase> getSelectedServerUseProvider,
      Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider,
      Provider<GetFavoritesServersUseCase> getFavoritesServersUseCaseProvider,
      Provider<ObserveUserInMemoryUseCase> observeUserUseCaseProvider,
      Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider,
      Provider<UpdateFavoritesUseCase> updateFavoritesUseCaseProvider) {
    this.userInMemoryUseCaseProvider = userInMemoryUseCaseProvider;
    this.getSelectedServerUseProvider = getSelectedServerUseProvider;
    this.saveSelectedServerUseCaseProvider = saveSelectedServerUseCaseProvider;
    this.getFavoritesServersUseCaseProvider = getFavoritesServersUseCaseProvider;
    this.observeUserUseCaseProvider = observeUserUseCaseProvider;
    this.getConfigServerUseCaseProvider = getConfigServerUseCaseProvider;
    this.updateFavoritesUseCaseProvider = updateFavoritesUseCaseProvider;
  }

  @Override
  public FavoritesServerViewModel get() {
    // Arguments must follow newInstance's parameter order. The seven types are all distinct, so
    // swapping two of them fails to compile instead of wiring the wrong use case into a slot.
    return newInstance(userInMemoryUseCaseProvider.get(), getSelectedServerUseProvider.get(), saveSelectedServerUseCaseProvider.get(), getFavoritesServersUseCaseProvider.get(), observeUserUseCaseProvider.get(), getConfigServerUseCaseProvider.get(), updateFavoritesUseCaseProvider.get());
  }

  // Static entry point matching the constructor, with the same seven providers in the same order.
  public static FavoritesServerViewModel_Factory create(
      Provider<GetUserInMemoryUseCase> userInMemoryUseCaseProvider,
      Provider<GetSelectedServerUseCase> getSelectedServerUseProvider,
      Provider<SaveSelectedServerUseCase> saveSelectedServerUseCaseProvider,
      Provider<GetFavoritesServersUseCase> getFavoritesServersUseCaseProvider,
      Provider<ObserveUserInMemoryUseCase> observeUserUseCaseProvider,
      Provider<GetConfigServerUseCase> getConfigServerUseCaseProvider,
      Provider<UpdateFavoritesUseCase> updateFavoritesUseCaseProvider) {
    return new FavoritesServerViewModel_Factory(userInMemoryUseCaseProvider, getSelectedServerUseProvider, saveSelectedServerUseCaseProvider, getFavoritesServersUseCaseProvider, observeUserUseCaseProvider, getConfigServerUseCaseProvider, updateFavoritesUseCaseProvider);
  }

  // Accepts use cases that are already resolved, so code holding instances can build the view
  // model without providers. get() also goes through here, which keeps a single construction path.
  public static FavoritesServerViewModel newInstance(GetUserInMemoryUseCase getUserInMemoryUseCase,
      GetSelectedServerUseCase getSelectedServerUseCase,
      SaveSelectedServerUseCase saveSelectedServerUseCase,
      GetFavoritesServersUseCase getFavoritesServersUseCase,
      ObserveUserInMemoryUseCase observeUserInMemoryUseCase,
      GetConfigServerUseCase getConfigServerUseCase,
      UpdateFavoritesUseCase updateFavoritesUseCase) {
    // The order here follows the view model constructor: ObserveUserInMemoryUseCase comes fifth,
    // right after the favorites list use case.
    return new FavoritesServerViewModel(getUserInMemoryUseCase, getSelectedServerUseCase, saveSelectedServerUseCase, getFavoritesServersUseCase, observeUserInMemoryUseCase, getConfigServerUseCase, updateFavoritesUseCase);
  }
}
