/*
 * Creates a ProductInteractor from seven repositories: product detail, products, cart item,
 * favorites, category list, user and wait list. DaggerProductComponent builds it with create from
 * AppComponent-backed providers and wraps it in DoubleCheck. Here get() resolves all seven
 * providers and calls ProductModule.provideProductInteractor on every call, yet the screen sees
 * one interactor per component. The static provideProductInteractor does the module call and null
 * check and can be used with values already in hand.
 */
package ru.renrevia.screen.product.di;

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

/**
 * Реализация фабрики для создания объекта бизнес-логики productInteractor.
 */
public final class ProductModule_ProvideProductInteractorFactory implements Factory<ProductInteractor> {
  private final ProductModule module;

  /**
   * In DaggerProductComponent this is fed from AppComponent.provideProductCardRepository.
   */
  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  /**
   * In DaggerProductComponent the same provider instance is also given to the brand details
   * interactor factory.
   */
  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public ProductModule_ProvideProductInteractorFactory(ProductModule module,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider) {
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
    // Providers are asked left to right in parameter order, so the product detail repository is
    // resolved first. A failure in any of them stops the rest, and the module is not called.
    return provideProductInteractor(module, productDetailRepositoryProvider.get(), productsRepositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(), userRepositoryProvider.get(), waitListRepositoryProvider.get());
  }

  public static ProductModule_ProvideProductInteractorFactory create(ProductModule module,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider) {
    return new ProductModule_ProvideProductInteractorFactory(module, productDetailRepositoryProvider, productsRepositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, categoryListRepositoryProvider, userRepositoryProvider, waitListRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, so callers
   * never receive a null interactor.
   */
  public static ProductInteractor provideProductInteractor(ProductModule instance,
      ProductDetailRepository productDetailRepository,
      ProductsRepository productsRepository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository, CategoryListRepository categoryListRepository,
      UserRepository userRepository, WaitListRepository waitListRepository) {
    return Preconditions.checkNotNull(instance.provideProductInteractor(productDetailRepository, productsRepository, cartItemRepository, favoritesRepository, categoryListRepository, userRepository, waitListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
