/*
 * A Provider that builds a CartShareInfoViewModel through CartShareInfoModule.provideViewModel. On
 * each request it takes one cart interactor, one product interactor and one cart share info
 * interactor from its providers, in that order.
 */
package ru.renrevia.screen.cartshareinfo.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor;
import ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel;
import ru.renrevia.screen.product.domain.ProductInteractor;

public final class CartShareInfoModule_ProvideViewModelFactory implements Provider<CartShareInfoViewModel> {
  private final CartShareInfoModule module;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<CartShareInfoInteractor> cartShareInfoInteractorProvider;

  public CartShareInfoModule_ProvideViewModelFactory(
      CartShareInfoModule module,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartShareInfoInteractor> cartShareInfoInteractorProvider) {
    this.module = module;
    this.cartInteractorProvider = cartInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.cartShareInfoInteractorProvider = cartShareInfoInteractorProvider;
  }

  @Override
  public CartShareInfoViewModel get() {
    // Nothing is cached here: every get() re-reads the three providers and calls the module
    // afresh. The component wraps this factory in DoubleCheck to get a single instance. A null
    // from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(
        cartInteractorProvider.get(), productInteractorProvider.get(), cartShareInfoInteractorProvider.get()));
  }
}
