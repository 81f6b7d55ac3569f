/*
 * Supplies a CartInteractor through OrderDeliveryModule.provideCartInteractor. The module and five
 * providers are held, each get() takes one value from each provider and passes them on, and the
 * result is checked for null. Nothing is stored between calls, so every get() reaches the module
 * method again and builds a new CartInteractorImpl. Any reuse has to come from whatever wraps this
 * factory.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

public final class OrderDeliveryModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  /**
   * The module whose method builds the interactor; fixed for the factory's life.
   */
  private final OrderDeliveryModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  /**
   * Stores the providers without calling them, so no repository is created here.
   */
  public OrderDeliveryModule_ProvideCartInteractorFactory(OrderDeliveryModule module, Provider<CartRepository> cartRepositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<WaitListRepository> waitListRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.waitListRepositoryProvider = waitListRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CartInteractor get() {
    // Arguments run left to right: cart, cart item, wait list, products, then preferences. A
    // provider that throws stops the rest from being asked.
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static OrderDeliveryModule_ProvideCartInteractorFactory create(OrderDeliveryModule module, Provider<CartRepository> cartRepositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<WaitListRepository> waitListRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new OrderDeliveryModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Static, so a caller holding the module and ready values can skip the providers.
   */
  public static CartInteractor provideCartInteractor(OrderDeliveryModule instance, CartRepository cartRepository, CartItemRepository cartItemRepository, WaitListRepository waitListRepository, ProductsRepository productsRepository, ISharedPreferenceManager sharedPreferencesManager) {
    // The Kotlin method declares a non-null CartInteractor and builds a new one, so a null never
    // reaches this check from the shown body.
    return Preconditions.checkNotNull(instance.provideCartInteractor(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
