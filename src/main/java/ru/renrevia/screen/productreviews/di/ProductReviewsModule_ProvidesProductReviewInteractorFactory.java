/*
 * Dagger factory that builds a ProductReviewInteractor by fetching a ProductsRepository from its
 * provider and handing it to ProductReviewsModule.providesProductReviewInteractor. It keeps no
 * result between calls; caching is left to the caller, such as the DoubleCheck wrapper in the
 * reviews component.
 */
package ru.renrevia.screen.productreviews.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor;

public final class ProductReviewsModule_ProvidesProductReviewInteractorFactory implements Factory<ProductReviewInteractor> {
  private final ProductReviewsModule module;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ProductReviewsModule_ProvidesProductReviewInteractorFactory(ProductReviewsModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  /**
   * The repository provider is read on every get, so a failure there surfaces from this call.
   */
  @Override
  public ProductReviewInteractor get() {
    return providesProductReviewInteractor(module, productsRepositoryProvider.get());
  }

  public static ProductReviewsModule_ProvidesProductReviewInteractorFactory create(
      ProductReviewsModule module, Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductReviewsModule_ProvidesProductReviewInteractorFactory(module, productsRepositoryProvider);
  }

  /**
   * A null interactor from the module becomes a NullPointerException here, never a null return.
   */
  public static ProductReviewInteractor providesProductReviewInteractor(ProductReviewsModule instance,
      ProductsRepository productsRepository) {
    return Preconditions.checkNotNull(instance.providesProductReviewInteractor(productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
