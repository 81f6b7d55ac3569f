/*
 * Fills a BrandDetailsFragment's viewModel and router fields from two providers. injectMembers
 * pulls one value from each provider and hands it to the static setters, which write straight into
 * the fragment's fields, so those fields must be reachable from this package.
 */
package ru.renrevia.screen.branddetails.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.branddetails.presentation.router.BrandDetailsRouter;
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel;

public final class BrandDetailsFragment_MembersInjector implements MembersInjector<BrandDetailsFragment> {
  private final Provider<BrandDetailsViewModel> viewModelProvider;

  private final Provider<BrandDetailsRouter> routerProvider;

  public BrandDetailsFragment_MembersInjector(Provider<BrandDetailsViewModel> viewModelProvider,
      Provider<BrandDetailsRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BrandDetailsFragment> create(
      Provider<BrandDetailsViewModel> viewModelProvider,
      Provider<BrandDetailsRouter> routerProvider) {
    return new BrandDetailsFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(BrandDetailsFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a new or a shared object
    // depends on the providers given to create. The view model is set before the router.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(BrandDetailsFragment instance,
      BrandDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(BrandDetailsFragment instance, BrandDetailsRouter router) {
    instance.router = router;
  }
}
