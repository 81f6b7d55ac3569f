/*
 * A Provider that builds a CartInfoViewModel by calling CartInfoModule.provideViewModel. At call
 * time it pulls one instance from each of the cart, cart share info and profile interactor
 * providers, in that argument order.
 */
package ru.renrevia.screen.cartinfo.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cartinfo.presenation.CartInfoViewModel;
import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class CartInfoModule_ProvideViewModelFactory implements Provider<CartInfoViewModel> {
  private final CartInfoModule module;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<CartShareInfoInteractor> cartShareInfoInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  public CartInfoModule_ProvideViewModelFactory(
      CartInfoModule module,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<CartShareInfoInteractor> cartShareInfoInteractorProvider, Provider<ProfInteractor> profInteractorProvider) {
    this.module = module;
    this.cartInteractorProvider = cartInteractorProvider;
    this.cartShareInfoInteractorProvider = cartShareInfoInteractorProvider;
    this.profInteractorProvider = profInteractorProvider;
  }

  @Override
  public CartInfoViewModel get() {
    // This does not cache, so each get() fetches the three interactors and calls the module again.
    // Caching comes only from wrapping this factory in DoubleCheck. A null from the module raises
    // NullPointerException before it can reach a caller.
    return Preconditions.checkNotNullFromProvides(
        module.provideViewModel(cartInteractorProvider.get(), cartShareInfoInteractorProvider.get(), profInteractorProvider.get()));
  }
}
