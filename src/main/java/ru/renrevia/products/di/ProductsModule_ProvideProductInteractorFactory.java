/*
 * Builds a ProductInteractor for Dagger by calling ProductsModule.provideProductInteractor with
 * seven repositories, each taken from its own Provider. The constructor or create stores the
 * module and the providers. Each get() asks every provider for an instance, in the parameter order
 * of the module method, and hands them to the static provideProductInteractor. That static method
 * can also be called directly with repositories already in hand, and it turns a null result from
 * the module into a NullPointerException instead of passing it on.
 */
package ru.renrevia.products.di;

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

public final class ProductsModule_ProvideProductInteractorFactory implements Factory<ProductInteractor> {
  /**
   * Module instance that does the actual construction; the factory keeps this reference and calls
   * it again on every get().
   */
  private final ProductsModule module;

  /**
   * The seven repository providers stay unresolved until get() runs, so building the factory
   * creates no repository, and each get() sees whatever each provider returns at that moment.
   */
  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  /**
   * Stores the module and providers without null checks, so a null passed here shows up only
   * later, as a NullPointerException when get() dereferences it.
   */
  public ProductsModule_ProvideProductInteractorFactory(ProductsModule module,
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

  /**
   * Resolves all seven providers left to right, then makes one module call. Nothing is cached
   * here, so two calls mean two module calls unless the caller wraps this factory, for example in
   * DoubleCheck.
   */
  @Override
  public ProductInteractor get() {
    return provideProductInteractor(module, productDetailRepositoryProvider.get(), productsRepositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(), userRepositoryProvider.get(), waitListRepositoryProvider.get());
  }

  /**
   * Static entry point that component code uses to wire the factory; it does the same as the
   * constructor.
   */
  public static ProductsModule_ProvideProductInteractorFactory create(ProductsModule module,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider) {
    return new ProductsModule_ProvideProductInteractorFactory(module, productDetailRepositoryProvider, productsRepositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, categoryListRepositoryProvider, userRepositoryProvider, waitListRepositoryProvider);
  }

  /**
   * Builds the interactor from repositories that are already resolved, bypassing the providers,
   * for callers that already hold the dependencies.
   */
  public static ProductInteractor provideProductInteractor(ProductsModule instance,
      ProductDetailRepository productDetailRepository, ProductsRepository productsRepository,
      CartItemRepository cartItemRepository, FavoritesRepository favoritesRepository,
      CategoryListRepository categoryListRepository, UserRepository userRepository,
      WaitListRepository waitListRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands null to its caller.
    return Preconditions.checkNotNull(instance.provideProductInteractor(productDetailRepository, productsRepository, cartItemRepository, favoritesRepository, categoryListRepository, userRepository, waitListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
