/*
 * Supplies a ProductListViewModel that BrandDetailsModule.provideProductListViewModel builds from
 * a ProductListInteractor and a CartInteractor. get resolves both providers and passes the results
 * to the static provideProductListViewModel, which throws NullPointerException if the module
 * returns null.
 */
package ru.renrevia.screen.branddetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.products.domain.ProductListInteractor;
import ru.renrevia.products.presentation.viewmodel.ProductListViewModel;
import ru.renrevia.screen.cart.domain.CartInteractor;

public final class BrandDetailsModule_ProvideProductListViewModelFactory implements Factory<ProductListViewModel> {
  private final BrandDetailsModule module;

  private final Provider<ProductListInteractor> productListInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public BrandDetailsModule_ProvideProductListViewModelFactory(BrandDetailsModule module,
      Provider<ProductListInteractor> productListInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.module = module;
    this.productListInteractorProvider = productListInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public ProductListViewModel get() {
    // Each call resolves the product list interactor and then the cart interactor again. Whether
    // the same instances come back twice is decided by the providers, not here.
    return provideProductListViewModel(module, productListInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static BrandDetailsModule_ProvideProductListViewModelFactory create(
      BrandDetailsModule module, Provider<ProductListInteractor> productListInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    return new BrandDetailsModule_ProvideProductListViewModelFactory(module, productListInteractorProvider, cartInteractorProvider);
  }

  public static ProductListViewModel provideProductListViewModel(BrandDetailsModule instance,
      ProductListInteractor productListInteractor, CartInteractor cartInteractor) {
    // This static form lets a caller pass ready instances directly, skipping the providers while
    // keeping the same null check.
    return Preconditions.checkNotNull(instance.provideProductListViewModel(productListInteractor, cartInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
