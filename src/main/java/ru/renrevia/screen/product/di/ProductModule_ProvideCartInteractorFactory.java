/*
 * Creates a CartInteractor from five inputs: the cart, cart item, wait list and products
 * repositories plus a shared preference manager. It passes them to
 * ProductModule.provideCartInteractor. Callers build it with create, and each get() pulls one
 * value from every provider and calls the module again. Repeated calls therefore give whatever the
 * module returns each time, unless a caching provider wraps the factory.
 */
package ru.renrevia.screen.product.di;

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
 * Реализация фабрики для создания объекта бизнес-логики cartInteractor.
 */
public final class ProductModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  private final ProductModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  /**
   * Stores the providers only. Nothing is resolved until get(), so a provider that is not ready
   * yet is not touched here.
   */
  public ProductModule_ProvideCartInteractorFactory(ProductModule module,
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
    // Providers are asked in parameter order, cart repository first and preference manager last.
    // If one throws, the ones after it are not asked and the module is not called.
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static ProductModule_ProvideCartInteractorFactory create(ProductModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new ProductModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * The module's result is checked for null, so a null return becomes a NullPointerException with
   * the given message instead of reaching the caller.
   */
  public static CartInteractor provideCartInteractor(ProductModule instance,
      CartRepository cartRepository, CartItemRepository cartItemRepository,
      WaitListRepository waitListRepository, ProductsRepository productsRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideCartInteractor(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
