/*
 * Supplies the rename view model by asking the module to build one from the interactor provider's
 * current value.
 */
package ru.renrevia.screen.favoritelistrename.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;

public final class FavoriteListRenameModule_ProvideViewModelFactory
  implements Provider<FavoriteListRenameViewModel> {
  private final FavoriteListRenameModule module;

  private final Provider<FavoritesInteractor> favoritesInteractorProvider;

  public FavoriteListRenameModule_ProvideViewModelFactory(
      FavoriteListRenameModule module,
      Provider<FavoritesInteractor> favoritesInteractorProvider) {
    this.module = module;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
  }

  @Override
  public FavoriteListRenameViewModel get() {
    // checkNotNullFromProvides throws NullPointerException if provideViewModel returns null.
    // Nothing is cached here, so each get makes a fresh module call.
    return Preconditions.checkNotNullFromProvides(
        module.provideViewModel(favoritesInteractorProvider.get()));
  }
}
