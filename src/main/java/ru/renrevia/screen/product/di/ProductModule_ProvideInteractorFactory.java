/*
 * Builds a ProductInteractor by calling ProductModule.provideInteractor with a product, cart item,
 * favorites and category list repository. The instance form keeps the module and four providers
 * and resolves them on each get, while the static provideInteractor accepts objects the caller
 * already has. Both paths end in the same null check, so a module that returns null fails here
 * instead of later at the point of use.
 */
package ru.renrevia.screen.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.product.domain.ProductRepository;

public final class ProductModule_ProvideInteractorFactory implements Factory<ProductInteractor> {
  private final ProductModule module;

  private final Provider<ProductRepository> repositoryProvider;

  private final Provider<CartItemRepository> cartItemRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  public ProductModule_ProvideInteractorFactory(ProductModule module,
      Provider<ProductRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.categoryListRepositoryProvider = categoryListRepositoryProvider;
  }

  /**
   * Caches nothing: each call resolves all four providers in parameter order and asks the module
   * for a result again.
   */
  @Override
  public ProductInteractor get() {
    return provideInteractor(module, repositoryProvider.get(), cartItemRepositoryProvider.get(), favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor; no provider is resolved until get is called.
   */
  public static ProductModule_ProvideInteractorFactory create(ProductModule module,
      Provider<ProductRepository> repositoryProvider,
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CategoryListRepository> categoryListRepositoryProvider) {
    return new ProductModule_ProvideInteractorFactory(module, repositoryProvider, cartItemRepositoryProvider, favoritesRepositoryProvider, categoryListRepositoryProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message when the
   * module returns null, and otherwise returns the module's value unchanged.
   */
  public static ProductInteractor provideInteractor(ProductModule instance,
      ProductRepository repository, CartItemRepository cartItemRepository,
      FavoritesRepository favoritesRepository, CategoryListRepository categoryListRepository) {
    return Preconditions.checkNotNull(instance.provideInteractor(repository, cartItemRepository, favoritesRepository, categoryListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
