/*
 * Builds CartInteractor for the cart module from five inputs: the cart, cart item, wait list and
 * products repositories plus the shared preferences manager. The constructor stores the providers.
 * get() resolves them and routes them through the static provideCartInteractor, which hands them
 * to CartModule in the same order. Its dependency list matches
 * BrandDetailsModule_ProvideCartInteractorFactory type for type, so the two differ only in which
 * module method runs.
 */
package ru.renrevia.screen.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

/**
 * Calls CartModule.provideCartInteractor with its inputs fetched at get() time. This class caches
 * nothing; reuse comes from the DoubleCheck wrapper in the component.
 */
public final class CartModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  /**
   * This is the module instance that every get() call goes through, fixed at construction.
   */
  private final CartModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * Held as a provider of the ISharedPreferenceManager interface, so the implementation passed to
   * CartModule is whatever this provider yields at get() time.
   */
  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public CartModule_ProvideCartInteractorFactory(CartModule module, Provider<CartRepository> cartRepositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<WaitListRepository> waitListRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.waitListRepositoryProvider = waitListRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CartInteractor get() {
    // The five providers are asked left to right on every call. If one throws, the providers after
    // it are not asked and CartModule is not called.
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static CartModule_ProvideCartInteractorFactory create(CartModule module, Provider<CartRepository> cartRepositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<WaitListRepository> waitListRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    // This does the same as the constructor. The Provider types are all distinct, so swapping two
    // arguments is a compile error rather than a miswiring.
    return new CartModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static CartInteractor provideCartInteractor(CartModule instance, CartRepository cartRepository, CartItemRepository cartItemRepository, WaitListRepository waitListRepository, ProductsRepository productsRepository, ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideCartInteractor(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
