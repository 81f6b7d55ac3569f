/*
 * Supplies a CartInteractor by handing a cart repository, cart item repository, wait list
 * repository, products repository and preference manager to SearchModule.provideCartInteractor.
 * get pulls one value from each provider in that order and calls the static method, which rejects
 * a null result. The factory caches nothing itself; DaggerSearchComponent wraps it in DoubleCheck
 * to reuse one interactor.
 */
package ru.renrevia.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

public final class SearchModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  /**
   * The same module instance is used on every get, so any state it holds is shared by all
   * interactors it creates.
   */
  private final SearchModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public SearchModule_ProvideCartInteractorFactory(SearchModule module,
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
    // Every call asks all five providers again. Without the outer DoubleCheck, two gets would call
    // the module twice and may receive different dependency instances.
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Keeps the providers unresolved; nothing is fetched until get.
   */
  public static SearchModule_ProvideCartInteractorFactory create(SearchModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new SearchModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Callers that already hold the five values can use this static form directly. A null from the
   * module is turned into a NullPointerException with the given message instead of being returned.
   */
  public static CartInteractor provideCartInteractor(SearchModule instance,
      CartRepository cartRepository, CartItemRepository cartItemRepository,
      WaitListRepository waitListRepository, ProductsRepository productsRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideCartInteractor(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
