/*
 * Creates the create-list view model on demand by taking an interactor from its provider and
 * passing it to the module's provideViewModel. Each get calls the module again; caching happens
 * only in the component that wraps this factory.
 */
package ru.renrevia.screen.favoritelistcreate.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.favoritelistcreate.presentation.viewmodel.FavoriteListCreateViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;

public final class FavoriteListCreateModule_ProvideViewModelFactory implements Provider {
  private final FavoriteListCreateModule module;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  public FavoriteListCreateModule_ProvideViewModelFactory(FavoriteListCreateModule module,
      Provider<FavoritesInteractor> favoritesInteractorProvider) {
    this.module = module;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
  }

  @Override
  public Object get() {
    // The interactor is fetched at call time, not at construction, so the provider passed in may
    // itself be memoized.
    FavoriteListCreateViewModel model = module.provideViewModel(favoritesInteractorProvider.get());
    // Throws NullPointerException if the module method returns null.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
