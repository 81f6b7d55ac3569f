/*
 * Supplies a ProductReviewInteractor to Dagger by calling ProductModule's
 * providesProductReviewInteractor. The ProductsRepository it passes in comes from the stored
 * provider on each get(). A null result is rejected with a NullPointerException carrying the given
 * message.
 */
package ru.renrevia.screen.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor;

public final class ProductModule_ProvidesProductReviewInteractorFactory implements Factory<ProductReviewInteractor> {
  private final ProductModule module;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ProductModule_ProvidesProductReviewInteractorFactory(ProductModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ProductReviewInteractor get() {
    // Nothing is cached here: every get() fetches a repository and calls the module again, so any
    // sharing of one interactor must come from a wrapper such as DoubleCheck.
    return providesProductReviewInteractor(module, productsRepositoryProvider.get());
  }

  public static ProductModule_ProvidesProductReviewInteractorFactory create(ProductModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductModule_ProvidesProductReviewInteractorFactory(module, productsRepositoryProvider);
  }

  public static ProductReviewInteractor providesProductReviewInteractor(ProductModule instance,
      ProductsRepository productsRepository) {
    return Preconditions.checkNotNull(instance.providesProductReviewInteractor(productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
