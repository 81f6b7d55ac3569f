/*
 * Builds a CartInteractor for the wait-list module. get pulls one value from each of five
 * providers and passes them to the static provideCartInteractor, which delegates to
 * WaitListModule.provideCartInteractor and rejects a null result. The factory caches nothing: each
 * get resolves all five providers again and asks the module for another result. Any
 * single-instance behaviour comes from a DoubleCheck wrapper placed around it, as in the wait-list
 * component.
 */
package ru.renrevia.screen.waitlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

public final class WaitListModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  private final WaitListModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  /**
   * Only stores the module and providers without calling them, so no repository is fetched until
   * get. A null provider passed here surfaces as a NullPointerException at the first get.
   */
  public WaitListModule_ProvideCartInteractorFactory(WaitListModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.waitListRepositoryProvider = waitListRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CartInteractor get() {
    // Providers are called left to right; if one throws, the later ones are skipped and the module
    // method is never reached. Each argument has a distinct type, so a swapped order fails to
    // compile rather than mixing up repositories.
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Same result as the public constructor; the wait-list component uses this form when wiring its
   * graph.
   */
  public static WaitListModule_ProvideCartInteractorFactory create(WaitListModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new WaitListModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Being static, this lets a caller that already holds the five repositories call the module
   * method directly, bypassing the providers. A null from the module becomes a
   * NullPointerException carrying the given message.
   */
  public static CartInteractor provideCartInteractor(WaitListModule instance,
      CartRepository repository, CartItemRepository cartItemRepository,
      WaitListRepository waitListRepository, ProductsRepository productsRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideCartInteractor(repository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
