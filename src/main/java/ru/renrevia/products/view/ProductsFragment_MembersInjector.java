/*
 * Fills the viewModel and router fields of a ProductsFragment from two providers. injectMembers
 * sets the view model first and the router second. The static inject methods let a component set a
 * single field with a value it already holds.
 */
package ru.renrevia.products.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.products.presentation.router.ProductsRouter;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<ProductsScreenViewModel> viewModelProvider;

  private final Provider<ProductsRouter> routerProvider;

  public ProductsFragment_MembersInjector(Provider<ProductsScreenViewModel> viewModelProvider,
      Provider<ProductsRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProductsFragment> create(
      Provider<ProductsScreenViewModel> viewModelProvider, Provider<ProductsRouter> routerProvider) {
    return new ProductsFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes straight to the field, so the fragment's field must stay non-private and visible from
   * this package.
   */
  public static void injectViewModel(ProductsFragment instance, ProductsScreenViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProductsFragment instance, ProductsRouter router) {
    instance.router = router;
  }
}
