/*
 * Produces the ProductsScreenViewModel by resolving four interactors from their providers and
 * passing them to ProductsModule.provideViewModel. get() resolves the filter, product,
 * product-list and cart interactors in that order. The static provideViewModel rejects a null
 * result from the module with a NullPointerException, so get() never returns null.
 */
package ru.renrevia.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.products.domain.BaseProductsListInteractor;
import ru.renrevia.products.view.ProductsScreenViewModel;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;

public final class ProductsModule_ProvideViewModelFactory implements Factory<ProductsScreenViewModel> {
  private final ProductsModule module;

  private final Provider<FilterInteractor> filterInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<BaseProductsListInteractor> productListInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  /**
   * Keeps the four providers unresolved, so constructing the factory builds no interactor; that
   * work happens only when get() runs.
   */
  public ProductsModule_ProvideViewModelFactory(ProductsModule module,
      Provider<FilterInteractor> filterInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<BaseProductsListInteractor> productListInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.module = module;
    this.filterInteractorProvider = filterInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.productListInteractorProvider = productListInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public ProductsScreenViewModel get() {
    // Argument order must follow provideViewModel's parameters: filter, product, list, cart.
    // Without a caching wrapper around this factory, each call resolves all four providers again
    // and makes a fresh module call.
    return provideViewModel(module, filterInteractorProvider.get(), productInteractorProvider.get(), productListInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static ProductsModule_ProvideViewModelFactory create(ProductsModule module,
      Provider<FilterInteractor> filterInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<BaseProductsListInteractor> productListInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new ProductsModule_ProvideViewModelFactory(module, filterInteractorProvider, productInteractorProvider, productListInteractorProvider, cartInteractorProvider);
  }

  /**
   * Lets a caller that already holds the four interactors build the view model without providers;
   * it applies the same null check as get().
   */
  public static ProductsScreenViewModel provideViewModel(ProductsModule instance,
      FilterInteractor filterInteractor, ProductInteractor productInteractor,
      BaseProductsListInteractor productListInteractor, CartInteractor cartInteractor) {
    return Preconditions.checkNotNull(instance.provideViewModel(filterInteractor, productInteractor, productListInteractor, cartInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
