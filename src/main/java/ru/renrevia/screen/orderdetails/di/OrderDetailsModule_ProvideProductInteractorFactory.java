/*
 * Produces a ProductInteractor for the order-details graph from seven repositories: product
 * detail, product list, cart items, favorites, categories, user and wait list. The constructor
 * only stores the module and one provider per repository, and nothing is resolved until get()
 * runs. get() then pulls one instance from each provider, in the order of the module method's
 * parameters. It hands them to the static provideProductInteractor, which calls the module and
 * refuses a null result.
 */
package ru.renrevia.screen.orderdetails.di;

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

public final class OrderDetailsModule_ProvideProductInteractorFactory implements Factory<ProductInteractor> {
  /**
   * Module whose provideProductInteractor method does the actual construction; every get() call
   * goes through this same module instance.
   */
  private final OrderDetailsModule module;

  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  /**
   * Stores the providers without calling them, so building this factory triggers no repository
   * lookup.
   */
  public OrderDetailsModule_ProvideProductInteractorFactory(OrderDetailsModule module,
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
    // Providers are called left to right, so if an earlier provider throws, the later ones are
    // never asked. Each call does a new lookup, and this class caches nothing.
    return provideProductInteractor(module, productDetailRepositoryProvider.get(), productsRepositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(), userRepositoryProvider.get(), waitListRepositoryProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and simply forwards them.
   */
  public static OrderDetailsModule_ProvideProductInteractorFactory create(OrderDetailsModule module,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider) {
    return new OrderDetailsModule_ProvideProductInteractorFactory(module, productDetailRepositoryProvider, productsRepositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, categoryListRepositoryProvider, userRepositoryProvider, waitListRepositoryProvider);
  }

  public static ProductInteractor provideProductInteractor(OrderDetailsModule instance,
      ProductDetailRepository productDetailRepository, ProductsRepository productsRepository,
      CartItemRepository cartItemRepository, FavoritesRepository favoritesRepository,
      CategoryListRepository categoryListRepository, UserRepository userRepository,
      WaitListRepository waitListRepository) {
    // Arguments are forwarded to the module by position. A null return throws NullPointerException
    // with this message instead of being passed on to the caller.
    return Preconditions.checkNotNull(instance.provideProductInteractor(productDetailRepository, productsRepository, cartItemRepository, favoritesRepository, categoryListRepository, userRepository, waitListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
