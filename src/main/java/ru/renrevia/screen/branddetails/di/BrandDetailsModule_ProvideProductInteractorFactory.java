/*
 * Creates a ProductInteractor for the brand details screen from BrandDetailsModule and seven
 * repository providers: product details, product lists, cart items, favorites, categories, the
 * user and the wait list. The constructor only stores the providers. get() resolves all seven and
 * forwards them through the static provideProductInteractor, which calls the module and refuses a
 * null result. It takes the same seven types in the same order as
 * CartModule_ProvideProductInteractorFactory, but the interactor comes from BrandDetailsModule's
 * method.
 */
package ru.renrevia.screen.branddetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class BrandDetailsModule_ProvideProductInteractorFactory implements Factory<ProductInteractor> {
  private final BrandDetailsModule module;

  /**
   * Providers are stored rather than their values, so no repository is obtained when the factory
   * is constructed.
   */
  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;
  private final Provider<ProductsRepository> productsRepositoryProvider;
  private final Provider<CartItemRepository> cartItemRepositoryProvider;
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;
  private final Provider<CategoryListRepository> categoryListRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<WaitListRepository> waitListRepositoryProvider;

  public BrandDetailsModule_ProvideProductInteractorFactory(BrandDetailsModule module, Provider<ProductDetailRepository> productDetailRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<CategoryListRepository> categoryListRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<WaitListRepository> waitListRepositoryProvider) {
    this.module = module;
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.categoryListRepositoryProvider = categoryListRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.waitListRepositoryProvider = waitListRepositoryProvider;
  }

  @Override
  public ProductInteractor get() {
    // Arguments are evaluated left to right, so productDetailRepositoryProvider is asked first and
    // waitListRepositoryProvider last. If one throws, the later providers are not called and the
    // module is not reached. Each call asks all seven providers again.
    return provideProductInteractor(module, productDetailRepositoryProvider.get(), productsRepositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(), userRepositoryProvider.get(), waitListRepositoryProvider.get());
  }

  /**
   * This does the same as the constructor. Every parameter has a different Provider type, so
   * passing two providers in swapped positions fails to compile.
   */
  public static BrandDetailsModule_ProvideProductInteractorFactory create(BrandDetailsModule module, Provider<ProductDetailRepository> productDetailRepositoryProvider, Provider<ProductsRepository> productsRepositoryProvider, Provider<CartItemRepository> cartItemRepositoryProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<CategoryListRepository> categoryListRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<WaitListRepository> waitListRepositoryProvider) {
    return new BrandDetailsModule_ProvideProductInteractorFactory(module, productDetailRepositoryProvider, productsRepositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, categoryListRepositoryProvider, userRepositoryProvider, waitListRepositoryProvider);
  }

  public static ProductInteractor provideProductInteractor(BrandDetailsModule instance, ProductDetailRepository productDetailRepository, ProductsRepository productsRepository, CartItemRepository cartItemRepository, FavoritesRepository favoritesRepository, CategoryListRepository categoryListRepository, UserRepository userRepository, WaitListRepository waitListRepository) {
    // Being static, this lets a caller holding the seven repositories build the interactor without
    // a factory. A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProductInteractor(productDetailRepository, productsRepository, cartItemRepository, favoritesRepository, categoryListRepository, userRepository, waitListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
