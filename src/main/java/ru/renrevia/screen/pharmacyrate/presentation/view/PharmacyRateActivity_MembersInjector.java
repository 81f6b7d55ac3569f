/*
 * Fills a PharmacyRateActivity's viewModel and router fields from two providers. injectMembers
 * fetches and assigns the view model first, then the router. The static inject methods set a
 * single field from a value the caller already has.
 */
package ru.renrevia.screen.pharmacyrate.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyrate.presentation.router.PharmacyRateRouter;
import ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel;

public final class PharmacyRateActivity_MembersInjector implements MembersInjector<PharmacyRateActivity> {
  private final Provider<PharmacyRateViewModel> viewModelProvider;

  private final Provider<PharmacyRateRouter> routerProvider;

  public PharmacyRateActivity_MembersInjector(
      Provider<PharmacyRateViewModel> viewModelProvider,
      Provider<PharmacyRateRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PharmacyRateActivity> create(
      Provider<PharmacyRateViewModel> viewModelProvider,
      Provider<PharmacyRateRouter> routerProvider) {
    return new PharmacyRateActivity_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(PharmacyRateActivity instance) {
    // Each injection calls get() on both providers, so whether two activities share a view model
    // depends only on the provider passed in.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(PharmacyRateActivity instance,
      PharmacyRateViewModel viewModel) {
    // The assignment is a plain field write, so the activity field cannot be private and this
    // class has to stay in the activity's package.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(PharmacyRateActivity instance, PharmacyRateRouter router) {
    instance.router = router;
  }
}
