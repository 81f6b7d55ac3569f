/*
 * Supplies a ProductInteractor through Dagger's Factory contract by delegating to
 * MiniShopModule.provideProductInteractor. The constructor or create stores the module and seven
 * repository providers, and no repository is resolved at that point. Each get() then resolves all
 * seven providers and hands the results, in a fixed order, to the static provideProductInteractor,
 * which rejects a null result. Nothing is cached here, so every get() runs the module method again
 * and returns whatever it builds.
 */
package ru.renrevia.screen.minishop.domain.di;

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

public final class MiniShopModule_ProvideProductInteractorFactory implements Factory<ProductInteractor> {
  /**
   * Module whose provides method builds the interactor; it is kept for the factory's lifetime and
   * used on every get().
   */
  private final MiniShopModule module;

  /**
   * The repository providers are stored unresolved, so no repository is created until get() runs,
   * and each get() calls every one of them again.
   */
  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  /**
   * Only stores references and checks none of them for null, so a null provider shows up later as
   * a NullPointerException inside get().
   */
  public MiniShopModule_ProvideProductInteractorFactory(MiniShopModule module,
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
    // Java evaluates these arguments left to right (product detail, products, cart, favorites,
    // category list, user, wait list), so a provider that throws stops the ones after it from
    // being called.
    return provideProductInteractor(module, productDetailRepositoryProvider.get(), productsRepositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(), userRepositoryProvider.get(), waitListRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static MiniShopModule_ProvideProductInteractorFactory create(MiniShopModule module,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider) {
    return new MiniShopModule_ProvideProductInteractorFactory(module, productDetailRepositoryProvider, productsRepositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, categoryListRepositoryProvider, userRepositoryProvider, waitListRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the repositories are already resolved.
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * method returns null, so callers never receive a null interactor.
   */
  public static ProductInteractor provideProductInteractor(MiniShopModule instance,
      ProductDetailRepository productDetailRepository, ProductsRepository productsRepository,
      CartItemRepository cartItemRepository, FavoritesRepository favoritesRepository,
      CategoryListRepository categoryListRepository, UserRepository userRepository,
      WaitListRepository waitListRepository) {
    return Preconditions.checkNotNull(instance.provideProductInteractor(productDetailRepository, productsRepository, cartItemRepository, favoritesRepository, categoryListRepository, userRepository, waitListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
