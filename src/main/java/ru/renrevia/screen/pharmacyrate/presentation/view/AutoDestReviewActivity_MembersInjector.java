/*
 * Fills the viewModel and router fields of an AutoDestReviewActivity. injectMembers reads both
 * providers and calls the two static setters, which components can also call with values they
 * already hold. The setters assign the activity's fields directly, so those fields need at least
 * package access.
 */
package ru.renrevia.screen.pharmacyrate.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyrate.presentation.router.PharmacyRateRouter;
import ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel;

public final class AutoDestReviewActivity_MembersInjector implements MembersInjector<AutoDestReviewActivity> {
  private final Provider<PharmacyRateViewModel> viewModelProvider;

  private final Provider<PharmacyRateRouter> routerProvider;

  public AutoDestReviewActivity_MembersInjector(Provider<PharmacyRateViewModel> viewModelProvider,
      Provider<PharmacyRateRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AutoDestReviewActivity> create(
      Provider<PharmacyRateViewModel> viewModelProvider,
      Provider<PharmacyRateRouter> routerProvider) {
    return new AutoDestReviewActivity_MembersInjector(viewModelProvider, routerProvider);
  }

  /**
   * Both providers are read on every call. Injecting the same activity twice overwrites its fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(AutoDestReviewActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(AutoDestReviewActivity instance,
      PharmacyRateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(AutoDestReviewActivity instance, PharmacyRateRouter router) {
    instance.router = router;
  }
}
