/*
 * Builds the favorite lists view model by handing the module the current favorites and cart
 * interactors from their providers.
 */
package ru.renrevia.screen.favoritelists.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;

public final class FavoriteListsModule_ProvideViewModuleFactory
  implements Provider<FavoriteListsViewModel> {
  private final FavoriteListsModule module;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public FavoriteListsModule_ProvideViewModuleFactory(
      FavoriteListsModule module,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.module = module;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public FavoriteListsViewModel get() {
    // The favorites interactor is fetched before the cart interactor, since Java evaluates
    // arguments left to right. A null result from provideViewModel raises NullPointerException
    // through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        module.provideViewModel(favoritesInteractorProvider.get(), cartInteractorProvider.get()));
  }
}
