/*
 * Fills the viewModel and router fields of a ProductFragment from two providers. injectMembers is
 * the path for generic members injection, while the static inject methods let a component set each
 * field with an instance it already holds.
 */
package ru.renrevia.screen.product.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.product.presentation.router.ProductRouter;
import ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel;

public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<ProductViewModel> viewModelProvider;

  private final Provider<ProductRouter> routerProvider;

  public ProductFragment_MembersInjector(Provider<ProductViewModel> viewModelProvider,
      Provider<ProductRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProductFragment> create(
      Provider<ProductViewModel> viewModelProvider, Provider<ProductRouter> routerProvider) {
    return new ProductFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // The view model is fetched and set before the router. Both fields are written directly, so
    // they must not be private in ProductFragment, which shares this package.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(ProductFragment instance, ProductViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProductFragment instance, ProductRouter router) {
    instance.router = router;
  }
}
