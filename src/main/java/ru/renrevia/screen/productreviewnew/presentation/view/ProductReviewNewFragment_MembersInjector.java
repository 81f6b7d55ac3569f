/*
 * Dagger members injector that fills the viewModel and router fields of a ProductReviewNewFragment
 * from two providers. injectMembers asks each provider for a value at call time, so whether the
 * fragment gets a fresh or a shared instance depends on the providers passed in.
 */
package ru.renrevia.screen.productreviewnew.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.productreviewnew.presentation.router.ProductReviewNewRouter;
import ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel;

public final class ProductReviewNewFragment_MembersInjector implements MembersInjector<ProductReviewNewFragment> {
  private final Provider<ProductReviewNewViewModel> viewModelProvider;

  private final Provider<ProductReviewNewRouter> routerProvider;

  public ProductReviewNewFragment_MembersInjector(
      Provider<ProductReviewNewViewModel> viewModelProvider,
      Provider<ProductReviewNewRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProductReviewNewFragment> create(
      Provider<ProductReviewNewViewModel> viewModelProvider,
      Provider<ProductReviewNewRouter> routerProvider) {
    return new ProductReviewNewFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  /**
   * The order is fixed, view model first and then router, so a provider that throws leaves the
   * router unset.
   */
  @Override
  public void injectMembers(ProductReviewNewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static so a component can write the field directly with a value it already holds, without
   * building this injector.
   */
  public static void injectViewModel(ProductReviewNewFragment instance,
      ProductReviewNewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProductReviewNewFragment instance,
      ProductReviewNewRouter router) {
    instance.router = router;
  }
}
