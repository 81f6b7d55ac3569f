/*
 * Assembles a WaitListViewModel for Dagger from three dependencies: a WaitListInteractor, a
 * CartInteractor and a ProductInteractor. Each comes from its own provider and is passed to the
 * module's provideWaitListViewModel method. The providers are stored as given and resolved only
 * inside get, so building this factory creates nothing. Each get resolves all three dependencies
 * again and asks the module again.
 */
package ru.renrevia.screen.waitlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListInteractor;
import ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel;

public final class WaitListModule_ProvideWaitListViewModelFactory implements Factory<WaitListViewModel> {
  private final WaitListModule module;

  private final Provider<WaitListInteractor> waitListInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public WaitListModule_ProvideWaitListViewModelFactory(WaitListModule module,
      Provider<WaitListInteractor> waitListInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.module = module;
    this.waitListInteractorProvider = waitListInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public WaitListViewModel get() {
    // The providers are read left to right (wait list, then cart, then product) before the module
    // is called, so if one of them throws, the later ones are never asked.
    return provideWaitListViewModel(module, waitListInteractorProvider.get(), cartInteractorProvider.get(), productInteractorProvider.get());
  }

  public static WaitListModule_ProvideWaitListViewModelFactory create(WaitListModule module,
      Provider<WaitListInteractor> waitListInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new WaitListModule_ProvideWaitListViewModelFactory(module, waitListInteractorProvider, cartInteractorProvider, productInteractorProvider);
  }

  public static WaitListViewModel provideWaitListViewModel(WaitListModule instance,
      WaitListInteractor waitListInteractor, CartInteractor cartInteractor,
      ProductInteractor productInteractor) {
    // A null view model from the module is turned into a NullPointerException with the fixed
    // message rather than being handed to the caller.
    return Preconditions.checkNotNull(instance.provideWaitListViewModel(waitListInteractor, cartInteractor, productInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
