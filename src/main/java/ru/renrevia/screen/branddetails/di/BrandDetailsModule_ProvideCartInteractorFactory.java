/*
 * Builds a CartInteractor for the brand details screen from BrandDetailsModule and five providers:
 * cart, cart item, wait list, products and shared preferences. It takes the same five dependency
 * types in the same order as CartModule_ProvideCartInteractorFactory, but the interactor comes
 * from BrandDetailsModule's own method. get() resolves the providers and passes them through the
 * static provideCartInteractor, which guards against a null result.
 */
package ru.renrevia.screen.branddetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

public final class BrandDetailsModule_ProvideCartInteractorFactory implements Factory<CartInteractor> {
  private final BrandDetailsModule module;

  private final Provider<CartRepository> cartRepositoryProvider;
  private final Provider<CartItemRepository> cartItemRepositoryProvider;
  private final Provider<WaitListRepository> waitListRepositoryProvider;
  private final Provider<ProductsRepository> productsRepositoryProvider;
  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public BrandDetailsModule_ProvideCartInteractorFactory(BrandDetailsModule module, Provider<CartRepository> cartRepositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<WaitListRepository> waitListRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.waitListRepositoryProvider = waitListRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public CartInteractor get() {
    // The five providers are resolved in declaration order on each call. A second get() asks every
    // provider again rather than reusing the first interactor.
    return provideCartInteractor(module, cartRepositoryProvider.get(), cartItemRepositoryProvider.get(), waitListRepositoryProvider.get(), productsRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * This does the same as the constructor. The parameter order must match, but every Provider type
   * is distinct, so a misordered call does not compile.
   */
  public static BrandDetailsModule_ProvideCartInteractorFactory create(BrandDetailsModule module, Provider<CartRepository> cartRepositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<WaitListRepository> waitListRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new BrandDetailsModule_ProvideCartInteractorFactory(module, cartRepositoryProvider, cartItemRepositoryProvider, waitListRepositoryProvider, productsRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static CartInteractor provideCartInteractor(BrandDetailsModule instance, CartRepository cartRepository, CartItemRepository cartItemRepository, WaitListRepository waitListRepository, ProductsRepository productsRepository, ISharedPreferenceManager sharedPreferencesManager) {
    // Being static, this lets the module method be invoked without a factory instance. A null from
    // the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCartInteractor(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
