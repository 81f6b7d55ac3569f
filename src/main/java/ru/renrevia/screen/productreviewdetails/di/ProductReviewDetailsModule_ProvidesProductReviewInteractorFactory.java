/*
 * Supplies a ProductReviewInteractor for the review details screen by resolving a
 * ProductsRepository and passing it to ProductReviewDetailsModule.providesProductReviewInteractor,
 * then null-checking the result. It matches the ProductModule factory of the same name but is
 * bound to a different module class, so each screen's module decides how its interactor is built.
 */
package ru.renrevia.screen.productreviewdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor;

public final class ProductReviewDetailsModule_ProvidesProductReviewInteractorFactory implements Factory<ProductReviewInteractor> {
  private final ProductReviewDetailsModule module;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ProductReviewDetailsModule_ProvidesProductReviewInteractorFactory(
      ProductReviewDetailsModule module, Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ProductReviewInteractor get() {
    // The repository provider is consulted on every get(). In the details component that provider
    // is an AppComponent adapter, so each call reaches AppComponent.
    return providesProductReviewInteractor(module, productsRepositoryProvider.get());
  }

  public static ProductReviewDetailsModule_ProvidesProductReviewInteractorFactory create(
      ProductReviewDetailsModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductReviewDetailsModule_ProvidesProductReviewInteractorFactory(module, productsRepositoryProvider);
  }

  public static ProductReviewInteractor providesProductReviewInteractor(
      ProductReviewDetailsModule instance, ProductsRepository productsRepository) {
    return Preconditions.checkNotNull(instance.providesProductReviewInteractor(productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
