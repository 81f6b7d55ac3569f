/*
 * Supplies a ProductListInteractor through BrandDetailsModule.provideProductListInteractor,
 * combining favorites, products and cart repositories. The module and the three providers are
 * fixed at construction. get resolves the providers and calls the static
 * provideProductListInteractor, which checks the module's result for null.
 */
package ru.renrevia.screen.branddetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.products.domain.ProductListInteractor;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;

public final class BrandDetailsModule_ProvideProductListInteractorFactory implements Factory<ProductListInteractor> {
  private final BrandDetailsModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public BrandDetailsModule_ProvideProductListInteractorFactory(
      BrandDetailsModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public ProductListInteractor get() {
    // Providers are resolved left to right on every call: favorites, then products, then cart. If
    // an earlier provider throws, the later ones are never asked.
    return provideProductListInteractor(module, favoritesRepositoryProvider.get(), productsRepositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static BrandDetailsModule_ProvideProductListInteractorFactory create(
      BrandDetailsModule module, Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    // Builds a new factory on each call, but it only holds references, so nothing is resolved
    // until get.
    return new BrandDetailsModule_ProvideProductListInteractorFactory(module, favoritesRepositoryProvider, productsRepositoryProvider, cartRepositoryProvider);
  }

  public static ProductListInteractor provideProductListInteractor(BrandDetailsModule instance,
      FavoritesRepository favoritesRepository, ProductsRepository productsRepository,
      CartRepository cartRepository) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.provideProductListInteractor(favoritesRepository, productsRepository, cartRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
