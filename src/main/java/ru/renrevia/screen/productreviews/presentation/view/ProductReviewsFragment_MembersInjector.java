/*
 * Dagger members injector for ProductReviewsFragment: injectMembers takes a view model and a
 * router from its two providers at call time and writes them into the fragment's fields. The
 * static helpers each set one field, and the reviews component calls them directly with its cached
 * values.
 */
package ru.renrevia.screen.productreviews.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.productreviews.presentation.router.ProductReviewsRouter;
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel;

public final class ProductReviewsFragment_MembersInjector implements MembersInjector<ProductReviewsFragment> {
  private final Provider<ProductReviewsViewModel> viewModelProvider;

  private final Provider<ProductReviewsRouter> routerProvider;

  public ProductReviewsFragment_MembersInjector(Provider<ProductReviewsViewModel> viewModelProvider,
      Provider<ProductReviewsRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProductReviewsFragment> create(
      Provider<ProductReviewsViewModel> viewModelProvider,
      Provider<ProductReviewsRouter> routerProvider) {
    return new ProductReviewsFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  /**
   * The view model is assigned before the router; if the router provider throws, the fragment is
   * left with only its view model set.
   */
  @Override
  public void injectMembers(ProductReviewsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(ProductReviewsFragment instance,
      ProductReviewsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProductReviewsFragment instance, ProductReviewsRouter router) {
    instance.router = router;
  }
}
