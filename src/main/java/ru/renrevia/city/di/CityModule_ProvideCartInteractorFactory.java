/*
 * Builds a CartInteractor by pulling five dependencies from their providers and handing them to
 * the CityModule method of the same name. A component calls get(), while create() and the
 * constructor only store the module and the providers. The static provideCartInteractor makes the
 * module call and checks the result for null. The factory keeps no built instance, so any reuse
 * depends on how a component wraps it.
 */
package ru.renrevia.city.di;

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
 * Instances are immutable: all six fields are final and set once in the constructor.
 */
@SuppressWarnings("unused")
public final class CityModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  /**
   * The module whose provideCartInteractor method does the construction; it is the receiver of
   * that call, not something a provider yields.
   */
  private final CityModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public CityModule_ProvideCartInteractorFactory(
      CityModule module,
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
    // Each provider is resolved in argument order before the module runs, so an exception from an
    // earlier provider means the later ones are never asked.
    return provideCartInteractor(
        module,
        cartRepositoryProvider.get(),
        cartItemRepositoryProvider.get(),
        waitListRepositoryProvider.get(),
        productsRepositoryProvider.get(),
        sharedPreferencesManagerProvider.get());
  }

  public static CityModule_ProvideCartInteractorFactory create(
      CityModule module,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new CityModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static CartInteractor provideCartInteractor(CityModule instance,
      CartRepository cartRepository, CartItemRepository cartItemRepository,
      WaitListRepository waitListRepository, ProductsRepository productsRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    // A null result from the module becomes a NullPointerException carrying this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.provideCartInteractor(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
