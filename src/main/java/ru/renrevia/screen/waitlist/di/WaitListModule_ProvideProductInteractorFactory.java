/*
 * Builds a ProductInteractor for the wait-list module from seven repository providers. get
 * resolves each provider once per call, in the order product detail, products, cart item,
 * favorites, category list, user, wait list. It hands the values to provideProductInteractor,
 * which calls WaitListModule.provideProductInteractor and throws NullPointerException if that
 * returns null. Nothing is cached here. In the wait-list component this factory sits inside a
 * DoubleCheck, so the module method runs only on the first request.
 */
package ru.renrevia.screen.waitlist.di;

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

public final class WaitListModule_ProvideProductInteractorFactory implements Factory<ProductInteractor> {
  private final WaitListModule module;

  /**
   * In the wait-list component this provider is fed by the AppComponent's
   * provideProductCardRepository method.
   */
  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Shared with the cart and wait-list interactor factories in the component, so all of them
   * receive whatever the AppComponent returns for the wait-list repository.
   */
  private final Provider<WaitListRepository> waitListRepositoryProvider;

  /**
   * The constructor only stores references and checks nothing. A null provider here would surface
   * as a NullPointerException at the first get, not at construction.
   */
  public WaitListModule_ProvideProductInteractorFactory(WaitListModule module,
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
    // Java evaluates these calls left to right, so if one provider throws, the later ones are
    // never called and no interactor is created. A provider with side effects on get runs them
    // once per call here.
    return provideProductInteractor(module, productDetailRepositoryProvider.get(), productsRepositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(), userRepositoryProvider.get(), waitListRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the wait-list component calls this when wiring its product
   * interactor provider.
   */
  public static WaitListModule_ProvideProductInteractorFactory create(WaitListModule module,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider) {
    return new WaitListModule_ProvideProductInteractorFactory(module, productDetailRepositoryProvider, productsRepositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, categoryListRepositoryProvider, userRepositoryProvider, waitListRepositoryProvider);
  }

  /**
   * Every parameter type is distinct, so passing repositories in the wrong order fails at compile
   * time instead of mixing them up. The static form lets a caller that already holds all seven
   * repositories invoke the module without building providers.
   */
  public static ProductInteractor provideProductInteractor(WaitListModule instance,
      ProductDetailRepository productDetailRepository,
      ProductsRepository productsRepository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository,
      CategoryListRepository categoryListRepository, UserRepository userRepository,
      WaitListRepository waitListRepository) {
    // The null check applies only to the module's return value; null repositories are passed
    // through unchecked to the module method.
    return Preconditions.checkNotNull(instance.provideProductInteractor(productDetailRepository, productsRepository, cartItemRepository, favoritesRepository, categoryListRepository, userRepository, waitListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
