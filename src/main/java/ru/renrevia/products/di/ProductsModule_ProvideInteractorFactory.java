/*
 * Supplies ProductListInteractor objects by delegating to ProductsModule.provideInteractor with a
 * favorites repository, a products repository and a cart repository. The constructor or create
 * stores the module and three providers. Each get call pulls one value from every provider and
 * hands them to the static provideInteractor, which rejects a null result.
 */
package ru.renrevia.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.products.domain.ProductListInteractor;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;

public final class ProductsModule_ProvideInteractorFactory implements Factory<ProductListInteractor> {
  private final ProductsModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ProductsRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public ProductsModule_ProvideInteractorFactory(
      ProductsModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ProductsRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public ProductListInteractor get() {
    // Every call asks each provider anew, in argument order: favorites, then products, then cart.
    // Whether instances are shared between calls therefore depends only on the providers passed
    // in, not on this class.
    return provideInteractor(module, favoritesRepositoryProvider.get(), repositoryProvider.get(), cartRepositoryProvider.get());
  }

  public static ProductsModule_ProvideInteractorFactory create(ProductsModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ProductsRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new ProductsModule_ProvideInteractorFactory(module, favoritesRepositoryProvider, repositoryProvider, cartRepositoryProvider);
  }

  public static ProductListInteractor provideInteractor(ProductsModule instance,
      FavoritesRepository favoritesRepository, ProductsRepository repository,
      CartRepository cartRepository) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // of get never receive null.
    return Preconditions.checkNotNull(instance.provideInteractor(favoritesRepository, repository, cartRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
