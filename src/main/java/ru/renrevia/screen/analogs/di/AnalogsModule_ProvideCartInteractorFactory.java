/*
 * Dagger factory for CartInteractor. It collects a cart repository, a cart item repository, a wait
 * list repository, a products repository and a shared preference manager from five providers. The
 * module's provideCartInteractor then builds the interactor from them. Nothing is cached here:
 * every get() asks all five providers and the module again, and a null result is rejected before
 * it is returned.
 */
package ru.renrevia.screen.analogs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

public final class AnalogsModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  /**
   * Held rather than copied. Each get() calls provideCartInteractor on this same module object.
   */
  private final AnalogsModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public AnalogsModule_ProvideCartInteractorFactory(AnalogsModule module, Provider<CartRepository> cartRepositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<WaitListRepository> waitListRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.waitListRepositoryProvider = waitListRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CartInteractor get() {
    // Arguments are resolved left to right, so the cart repository provider runs first and the
    // preference manager provider runs last. A provider that throws stops the call before the
    // module is reached.
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static AnalogsModule_ProvideCartInteractorFactory create(AnalogsModule module, Provider<CartRepository> cartRepositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<WaitListRepository> waitListRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    // Equivalent to the constructor. It only stores the module and providers and resolves none of
    // them yet.
    return new AnalogsModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static CartInteractor provideCartInteractor(AnalogsModule instance, CartRepository cartRepository, CartItemRepository cartItemRepository, WaitListRepository waitListRepository, ProductsRepository productsRepository, ISharedPreferenceManager sharedPreferencesManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Callers of
    // get() therefore never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideCartInteractor(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager));
  }
}
