/*
 * Creates the list-options view model on demand by fetching a favorites interactor and a cart
 * interactor from their providers and passing both to the module's provideViewModel. Nothing is
 * cached here, so each get calls the module anew; reuse of one instance depends on the component
 * wrapping this factory in DoubleCheck.
 */
package ru.renrevia.screen.favoritelistoptions.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;

public final class FavoriteListOptionsModule_ProvideViewModelFactory implements Provider {
  private final FavoriteListOptionsModule module;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public FavoriteListOptionsModule_ProvideViewModelFactory(FavoriteListOptionsModule module,
      Provider<FavoritesInteractor> favoritesInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.module = module;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the favorites interactor is obtained before the
    // cart interactor.
    FavoriteListOptionsViewModel model = module.provideViewModel(favoritesInteractorProvider.get(), cartInteractorProvider.get());
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
