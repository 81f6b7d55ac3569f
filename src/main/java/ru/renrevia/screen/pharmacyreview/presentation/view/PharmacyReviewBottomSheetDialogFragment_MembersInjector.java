/*
 * Fills a PharmacyReviewBottomSheetDialogFragment's view model and router fields from two
 * providers it keeps after construction. injectMembers takes one value from each provider and
 * passes it to the static setters, which other code can also call directly with objects it already
 * holds.
 */
package ru.renrevia.screen.pharmacyreview.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyreview.presentation.router.PharmacyReviewRouter;
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel;

public final class PharmacyReviewBottomSheetDialogFragment_MembersInjector implements MembersInjector<PharmacyReviewBottomSheetDialogFragment> {
  private final Provider<PharmacyReviewViewModel> viewModelProvider;

  private final Provider<PharmacyReviewRouter> routerProvider;

  public PharmacyReviewBottomSheetDialogFragment_MembersInjector(
      Provider<PharmacyReviewViewModel> viewModelProvider,
      Provider<PharmacyReviewRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PharmacyReviewBottomSheetDialogFragment> create(
      Provider<PharmacyReviewViewModel> viewModelProvider,
      Provider<PharmacyReviewRouter> routerProvider) {
    return new PharmacyReviewBottomSheetDialogFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  /**
   * Resolves the view model before the router, and asks both providers again on every call, so the
   * fragment gets a shared or a fresh object depending on how each provider is bound.
   */
  @Override
  public void injectMembers(PharmacyReviewBottomSheetDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's viewModel and router fields must be visible from
   * this package; a null argument is stored as given.
   */
  public static void injectViewModel(PharmacyReviewBottomSheetDialogFragment instance,
      PharmacyReviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(PharmacyReviewBottomSheetDialogFragment instance,
      PharmacyReviewRouter router) {
    instance.router = router;
  }
}
