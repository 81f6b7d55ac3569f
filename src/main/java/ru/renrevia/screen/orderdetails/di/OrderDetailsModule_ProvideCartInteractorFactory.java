/*
 * Produces a CartInteractor by passing five repository and preference dependencies to
 * OrderDetailsModule.provideCartInteractor. Each instance stores the module and one Provider per
 * dependency. get resolves all five Providers and routes the results through the static
 * provideCartInteractor, which rejects a null result. That static method also serves callers that
 * already hold the dependencies and need no Providers.
 */
package ru.renrevia.screen.orderdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

public final class OrderDetailsModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  /**
   * This is the module whose method actually builds the interactor. In the order details
   * component, the same module instance is given to every factory.
   */
  private final OrderDetailsModule module;

  /**
   * Like the other Providers below, this one is resolved afresh on each get; this class does not
   * hold the repository itself.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public OrderDetailsModule_ProvideCartInteractorFactory(OrderDetailsModule module,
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
    // Nothing is cached here: each get resolves every Provider again and asks the module for a new
    // result. The component wraps this factory in DoubleCheck so that it runs only once. Providers
    // are resolved in parameter order, so an exception from an earlier one skips the later
    // lookups.
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static OrderDetailsModule_ProvideCartInteractorFactory create(OrderDetailsModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    // This is equivalent to the public constructor and offers a static entry point with the same
    // argument order.
    return new OrderDetailsModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static CartInteractor provideCartInteractor(OrderDetailsModule instance,
      CartRepository cartRepository, CartItemRepository cartItemRepository,
      WaitListRepository waitListRepository, ProductsRepository productsRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    // A null from the module becomes a NullPointerException with this message, so consumers of
    // this factory never receive null.
    return Preconditions.checkNotNull(instance.provideCartInteractor(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
