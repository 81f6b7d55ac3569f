/*
 * Produces CartInteractor instances by pulling five dependencies from their providers and handing
 * them to UnauthorizedMapModule.provideCartInteractor. The component wraps this factory in
 * DoubleCheck. So although get here builds a new interactor on every call, the component calls it
 * only until a result is stored. The static provideCartInteractor can also be called on its own
 * with ready values.
 */
package ru.renrevia.screen.unauthorized.map.di;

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
 * Holds the module and providers only; it keeps no cached result of its own.
 */
public final class UnauthorizedMapModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  private final UnauthorizedMapModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * The component passes the same provider object it gives to the ProfInteractor factory.
   */
  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public UnauthorizedMapModule_ProvideCartInteractorFactory(UnauthorizedMapModule module,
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

  /**
   * Each call fetches every dependency afresh, in the order of the constructor parameters; if any
   * provider throws, the module is never called.
   */
  @Override
  public CartInteractor get() {
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Only stores references; nothing is fetched until get, so the providers need not be usable yet
   * at this point.
   */
  public static UnauthorizedMapModule_ProvideCartInteractorFactory create(
      UnauthorizedMapModule module, Provider<CartRepository> cartRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new UnauthorizedMapModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Checks the module's result: a null return becomes a NullPointerException with the message
   * below, so callers never receive null.
   */
  public static CartInteractor provideCartInteractor(UnauthorizedMapModule instance,
      CartRepository cartRepository, CartItemRepository cartItemRepository,
      WaitListRepository waitListRepository, ProductsRepository productsRepository,
      ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideCartInteractor(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
