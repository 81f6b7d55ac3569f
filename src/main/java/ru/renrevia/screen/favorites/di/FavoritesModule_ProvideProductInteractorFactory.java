/*
 * Produces the ProductInteractor used by the favorites view model by collecting seven repositories
 * from their providers and passing them to FavoritesModule.provideProductInteractor. Providers are
 * stored at creation and read only when get() runs, so building the factory does no work. Each
 * get() fetches all seven values and calls the module again; the result is reused only if a
 * caching wrapper surrounds this factory.
 */
package ru.renrevia.screen.favorites.di;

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

public final class FavoritesModule_ProvideProductInteractorFactory implements Factory<ProductInteractor> {
  private final FavoritesModule module;

  /**
   * The favorites component supplies this through its product card repository adapter.
   */
  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  /**
   * The favorites interactor factory also uses the favorites repository. In the favorites
   * component, both factories receive the same adapter object.
   */
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WaitListRepository> waitListRepositoryProvider;

  /**
   * Takes the module plus seven providers. No provider is read here, so a provider that would fail
   * only fails later, when get() is called.
   */
  public FavoritesModule_ProvideProductInteractorFactory(FavoritesModule module,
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
    // All seven providers are read left to right before the module is called. If any read throws,
    // for example an AppComponent adapter rejecting null, the module method is never reached and
    // the remaining providers are not read.
    return provideProductInteractor(module, productDetailRepositoryProvider.get(), productsRepositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(), userRepositoryProvider.get(), waitListRepositoryProvider.get());
  }

  public static FavoritesModule_ProvideProductInteractorFactory create(FavoritesModule module,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WaitListRepository> waitListRepositoryProvider) {
    return new FavoritesModule_ProvideProductInteractorFactory(module, productDetailRepositoryProvider, productsRepositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, categoryListRepositoryProvider, userRepositoryProvider, waitListRepositoryProvider);
  }

  public static ProductInteractor provideProductInteractor(FavoritesModule instance,
      ProductDetailRepository productDetailRepository, ProductsRepository productsRepository,
      CartItemRepository cartItemRepository, FavoritesRepository favoritesRepository,
      CategoryListRepository categoryListRepository, UserRepository userRepository,
      WaitListRepository waitListRepository) {
    // The module's result is checked for null, and a NullPointerException with this message is
    // thrown instead of returning it.
    return Preconditions.checkNotNull(instance.provideProductInteractor(productDetailRepository, productsRepository, cartItemRepository, favoritesRepository, categoryListRepository, userRepository, waitListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
