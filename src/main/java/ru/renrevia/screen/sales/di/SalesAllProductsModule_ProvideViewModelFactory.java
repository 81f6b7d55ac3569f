/*
 * Builds the sales all-products view model by asking six interactor providers for their values and
 * passing them to SalesAllProductsModule.createViewModel. The constructor only stores references,
 * so nothing is resolved until get runs. Each get calls createViewModel again; any reuse comes
 * from the caller wrapping this factory, as the component does.
 */
package ru.renrevia.screen.sales.di;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.main.domain.interactor.BannersInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor;
import ru.renrevia.screen.sales.presentation.viewmodel.SalesAllProductsViewModel;

public final class SalesAllProductsModule_ProvideViewModelFactory implements Provider<SalesAllProductsViewModel> {
  private final SalesAllProductsModule module;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  private final Provider<SalesInteractor> salesInteractorProvider;

  private final Provider<BannersInteractor> bannersInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  /**
   * Providers are stored without being called, so they can be wrapped, scoped or not yet able to
   * produce values when this factory is constructed.
   */
  public SalesAllProductsModule_ProvideViewModelFactory(SalesAllProductsModule module,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider,
      Provider<SalesInteractor> salesInteractorProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider) {
    this.module = module;
    this.productInteractorProvider = productInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
    this.salesInteractorProvider = salesInteractorProvider;
    this.bannersInteractorProvider = bannersInteractorProvider;
    this.profInteractorProvider = profInteractorProvider;
  }

  @Override
  public SalesAllProductsViewModel get() {
    // Java evaluates arguments left to right, so the interactors are fetched in the order product,
    // cart, config, sales, banners, profile, and an exception from an earlier provider stops the
    // later ones from being asked.
    return module.createViewModel(productInteractorProvider.get(), cartInteractorProvider.get(), firebaseConfigInteractorProvider.get(), salesInteractorProvider.get(), bannersInteractorProvider.get(), profInteractorProvider.get());
  }
}
