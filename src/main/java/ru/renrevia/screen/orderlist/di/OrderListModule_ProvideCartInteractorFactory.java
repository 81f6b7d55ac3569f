/*
 * Builds a CartInteractor for the order list graph from five dependencies: the cart repository,
 * cart item repository, wait list repository, products repository and shared preference manager.
 * The constructor only stores the module and the providers. get() resolves each provider in
 * parameter order and forwards the values to the static provideCartInteractor, which calls the
 * module and fails on a null result.
 */
package ru.renrevia.screen.orderlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

public final class OrderListModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  /**
   * Module that performs the construction; the same instance serves every get() call.
   */
  private final OrderListModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  /**
   * Only assigns fields, so creating the factory calls none of the providers.
   */
  public OrderListModule_ProvideCartInteractorFactory(OrderListModule module,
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
    // Each get() asks all five providers again. A provider that throws ends the call before the
    // later providers or the module are reached.
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor and forwards them to it.
   */
  public static OrderListModule_ProvideCartInteractorFactory create(OrderListModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new OrderListModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static CartInteractor provideCartInteractor(OrderListModule instance,
      CartRepository cartRepository, CartItemRepository cartItemRepository,
      WaitListRepository waitListRepository, ProductsRepository productsRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    // Values go to the module in the order received. A null CartInteractor throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCartInteractor(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
