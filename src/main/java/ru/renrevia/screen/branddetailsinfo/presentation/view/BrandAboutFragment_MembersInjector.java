/*
 * Sets a BrandAboutFragment's viewModel and router fields. injectMembers takes one value from each
 * provider and passes it to the static setters, which assign the fields directly.
 * DaggerBrandAboutComponent calls those static setters itself with its cached values and does not
 * go through injectMembers.
 */
package ru.renrevia.screen.branddetailsinfo.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.branddetailsinfo.presentation.router.BrandAboutRouter;
import ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel;

public final class BrandAboutFragment_MembersInjector implements MembersInjector<BrandAboutFragment> {
  private final Provider<BrandAboutViewModel> viewModelProvider;

  private final Provider<BrandAboutRouter> routerProvider;

  public BrandAboutFragment_MembersInjector(Provider<BrandAboutViewModel> viewModelProvider,
      Provider<BrandAboutRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<BrandAboutFragment> create(
      Provider<BrandAboutViewModel> viewModelProvider,
      Provider<BrandAboutRouter> routerProvider) {
    return new BrandAboutFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(BrandAboutFragment instance) {
    // Providers are asked on every call, so a non-caching provider gives each fragment fresh
    // objects. The view model is written before the router.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(BrandAboutFragment instance, BrandAboutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(BrandAboutFragment instance, BrandAboutRouter router) {
    instance.router = router;
  }
}
