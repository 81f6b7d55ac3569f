/*
 * Supplies a CartRootViewModel on each get(). It fetches five interactors from their providers:
 * cart, banners, ProfInteractor, product and FirebaseConfigInteractor. It hands them with the
 * stored CartModule to the module's provideViewModel. Construction only stores the providers, so
 * no interactor is built before get(). The static provideViewModel can be called with ready inputs
 * and rejects a null result from the module.
 */
package ru.renrevia.screen.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel;
import ru.renrevia.screen.main.domain.interactor.BannersInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class CartModule_ProvideViewModelFactory implements Factory<CartRootViewModel> {
  private final CartModule module;

  private final Provider<CartInteractor> interactorProvider;

  private final Provider<BannersInteractor> bannersInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  /**
   * Stores references only; none of the providers is called or null-checked at this point.
   */
  public CartModule_ProvideViewModelFactory(CartModule module,
      Provider<CartInteractor> interactorProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.bannersInteractorProvider = bannersInteractorProvider;
    this.profInteractorProvider = profInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
  }

  @Override
  public CartRootViewModel get() {
    // Providers are called left to right in argument order, so a failure in one stops the later
    // ones and the module method is never reached; each get() asks every provider again.
    return provideViewModel(module, interactorProvider.get(), bannersInteractorProvider.get(), profInteractorProvider.get(), productInteractorProvider.get(), firebaseConfigInteractorProvider.get());
  }

  public static CartModule_ProvideViewModelFactory create(CartModule module,
      Provider<CartInteractor> interactorProvider,
      Provider<BannersInteractor> bannersInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    return new CartModule_ProvideViewModelFactory(module, interactorProvider, bannersInteractorProvider, profInteractorProvider, productInteractorProvider, firebaseConfigInteractorProvider);
  }

  /**
   * Inputs go to the module method as given, without null checks; only the returned view model is
   * checked.
   */
  public static CartRootViewModel provideViewModel(CartModule instance,
      CartInteractor interactor, BannersInteractor bannersInteractor,
      ProfInteractor profInteractor, ProductInteractor productInteractor,
      FirebaseConfigInteractor firebaseConfigInteractor) {
    return Preconditions.checkNotNull(instance.provideViewModel(interactor, bannersInteractor, profInteractor, productInteractor, firebaseConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
