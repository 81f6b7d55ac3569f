/*
 * Fills a ProductReviewDetailsFragment's viewModel and router fields from two providers.
 * injectMembers takes one value from each provider and hands it to the matching static setter, and
 * a component that already holds the values can call the static setters directly.
 */
package ru.renrevia.screen.productreviewdetails.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.productreviewdetails.presentation.router.ProductReviewDetailsRouter;
import ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel;

public final class ProductReviewDetailsFragment_MembersInjector implements MembersInjector<ProductReviewDetailsFragment> {
  /**
   * Source for the view model. Whether each get() returns a new or a shared object depends on the
   * provider passed in, not on this class.
   */
  private final Provider<ProductReviewDetailsViewModel> viewModelProvider;

  private final Provider<ProductReviewDetailsRouter> routerProvider;

  public ProductReviewDetailsFragment_MembersInjector(
      Provider<ProductReviewDetailsViewModel> viewModelProvider,
      Provider<ProductReviewDetailsRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProductReviewDetailsFragment> create(
      Provider<ProductReviewDetailsViewModel> viewModelProvider,
      Provider<ProductReviewDetailsRouter> routerProvider) {
    return new ProductReviewDetailsFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProductReviewDetailsFragment instance) {
    // Each call asks both providers again, view model first and then router, so injecting the same
    // fragment twice can replace both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(ProductReviewDetailsFragment instance,
      ProductReviewDetailsViewModel viewModel) {
    // Plain field assignment, so the fragment's field must be visible from this package. A private
    // field would not compile, and nothing checks for null here.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProductReviewDetailsFragment instance,
      ProductReviewDetailsRouter router) {
    instance.router = router;
  }
}
