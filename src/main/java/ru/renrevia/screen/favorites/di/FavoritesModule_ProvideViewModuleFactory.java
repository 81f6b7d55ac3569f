/*
 * Supplies a FavoritesRootViewModel to Dagger. Each get() call pulls a FavoritesInteractor, a
 * ProductInteractor and a CartInteractor from their providers and passes them to
 * FavoritesModule.provideViewModule. The factory keeps no instance of its own, so every get() goes
 * through the module again unless the caller wraps this factory in a caching provider.
 */
package ru.renrevia.screen.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel;
import ru.renrevia.screen.product.domain.ProductInteractor;

public final class FavoritesModule_ProvideViewModuleFactory implements Factory<FavoritesRootViewModel> {
  private final FavoritesModule module;

  private final Provider<FavoritesInteractor> interactorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public FavoritesModule_ProvideViewModuleFactory(FavoritesModule module,
      Provider<FavoritesInteractor> interactorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public FavoritesRootViewModel get() {
    // Java evaluates the arguments left to right, so the interactor, product and cart providers
    // are read in that order. If any of them throws, the module method is never reached.
    return provideViewModule(module, interactorProvider.get(), productInteractorProvider.get(), cartInteractorProvider.get());
  }

  public static FavoritesModule_ProvideViewModuleFactory create(FavoritesModule module,
      Provider<FavoritesInteractor> interactorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider) {
    // Only wraps the arguments. Nothing is built until get() is called.
    return new FavoritesModule_ProvideViewModuleFactory(module, interactorProvider, productInteractorProvider, cartInteractorProvider);
  }

  public static FavoritesRootViewModel provideViewModule(FavoritesModule instance,
      FavoritesInteractor interactor,
      ProductInteractor productInteractor,
      CartInteractor cartInteractor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a view model obtained here is never null.
    return Preconditions.checkNotNull(instance.provideViewModule(interactor, productInteractor, cartInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
