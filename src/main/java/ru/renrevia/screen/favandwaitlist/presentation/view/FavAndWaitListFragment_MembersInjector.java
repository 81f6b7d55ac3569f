/*
 * Sets the fragment's viewModel and router fields from two providers. injectMembers pulls one
 * value from each provider and hands it to the static setters, which other code can also call
 * directly with values it already holds.
 */
package ru.renrevia.screen.favandwaitlist.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.favandwaitlist.presentation.router.FavAndWaitListRouter;
import ru.renrevia.screen.favandwaitlist.presentation.viewmodel.FavAndWaitListViewModel;

public final class FavAndWaitListFragment_MembersInjector implements MembersInjector<FavAndWaitListFragment> {
  private final Provider<FavAndWaitListViewModel> viewModelProvider;

  private final Provider<FavAndWaitListRouter> routerProvider;

  public FavAndWaitListFragment_MembersInjector(
      Provider<FavAndWaitListViewModel> viewModelProvider,
      Provider<FavAndWaitListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FavAndWaitListFragment> create(
      Provider<FavAndWaitListViewModel> viewModelProvider,
      Provider<FavAndWaitListRouter> routerProvider) {
    return new FavAndWaitListFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FavAndWaitListFragment instance) {
    // The view model is set before the router. Each call asks the providers again, so whether the
    // fragment gets a shared or a fresh object depends on how those providers are scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(
      FavAndWaitListFragment instance, FavAndWaitListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FavAndWaitListFragment instance, FavAndWaitListRouter router) {
    instance.router = router;
  }
}
