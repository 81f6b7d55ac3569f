/*
 * Builds the sales screen's SalesRootViewModel from three interactors by calling
 * SalesModule.provideSalesRootViewModel. get resolves the sales, cart and product interactor
 * providers in that order, then the static method calls the module and rejects a null result. The
 * factory stores no view model, so each get calls the module again. Reuse comes only from the
 * DoubleCheck wrapper the sales component puts around it.
 */
package ru.renrevia.screen.sales.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor;
import ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel;

public final class SalesModule_ProvideSalesRootViewModelFactory implements Factory<SalesRootViewModel> {
  private final SalesModule module;

  private final Provider<SalesInteractor> salesInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public SalesModule_ProvideSalesRootViewModelFactory(SalesModule module,
      Provider<SalesInteractor> salesInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.module = module;
    this.salesInteractorProvider = salesInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public SalesRootViewModel get() {
    // In the sales component each interactor provider is cached. Repeated gets here would reuse
    // the same three interactors while still creating a new view model through the module each
    // time.
    return provideSalesRootViewModel(module, salesInteractorProvider.get(), cartInteractorProvider.get(), productInteractorProvider.get());
  }

  public static SalesModule_ProvideSalesRootViewModelFactory create(SalesModule module,
      Provider<SalesInteractor> salesInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new SalesModule_ProvideSalesRootViewModelFactory(module, salesInteractorProvider, cartInteractorProvider, productInteractorProvider);
  }

  public static SalesRootViewModel provideSalesRootViewModel(SalesModule instance,
      SalesInteractor salesInteractor, CartInteractor cartInteractor,
      ProductInteractor productInteractor) {
    // A null from the module throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideSalesRootViewModel(salesInteractor, cartInteractor, productInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
