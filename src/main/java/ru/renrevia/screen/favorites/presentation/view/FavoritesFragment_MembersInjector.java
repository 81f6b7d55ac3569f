/*
 * Fills the viewModel and router fields of a FavoritesFragment from two providers. injectMembers
 * asks each provider for a value on every call, view model first and router second. The static
 * inject methods let a caller assign either field with a value it already holds.
 */
package ru.renrevia.screen.favorites.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.favorites.presentation.router.FavoritesRouter;
import ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesRootViewModel> viewModelProvider;

  private final Provider<FavoritesRouter> routerProvider;

  public FavoritesFragment_MembersInjector(Provider<FavoritesRootViewModel> viewModelProvider,
      Provider<FavoritesRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesRootViewModel> viewModelProvider,
      Provider<FavoritesRouter> routerProvider) {
    return new FavoritesFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The view model is fetched and assigned before the router provider is even called. If the
    // router provider throws, the fragment is left with its view model set and its router unset.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(FavoritesFragment instance,
      FavoritesRootViewModel viewModel) {
    // Writes the field directly, so the fragment's field must be visible from this package.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FavoritesFragment instance, FavoritesRouter router) {
    instance.router = router;
  }
}
