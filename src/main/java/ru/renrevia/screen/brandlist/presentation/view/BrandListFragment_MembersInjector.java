/*
 * Fills BrandListFragment's viewModel and router fields. injectMembers fetches the view model
 * first and the router second, and stores each through a static setter that writes the field
 * directly, so the fields must be reachable from this package.
 */
package ru.renrevia.screen.brandlist.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.brandlist.presentation.router.BrandListRouter;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel;

public final class BrandListFragment_MembersInjector implements MembersInjector<BrandListFragment> {
  private final Provider<BrandListViewModel> viewModelProvider;

  private final Provider<BrandListRouter> routerProvider;

  public BrandListFragment_MembersInjector(Provider<BrandListViewModel> viewModelProvider,
      Provider<BrandListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BrandListFragment> create(
      Provider<BrandListViewModel> viewModelProvider, Provider<BrandListRouter> routerProvider) {
    return new BrandListFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(BrandListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // Both providers are asked on every injectMembers call, so injecting the same fragment twice
    // overwrites both fields.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(BrandListFragment instance, BrandListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(BrandListFragment instance, BrandListRouter router) {
    // The router is stored as given, with no null check.
    instance.router = router;
  }
}
