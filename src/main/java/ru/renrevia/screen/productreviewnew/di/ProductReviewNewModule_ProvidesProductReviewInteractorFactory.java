/*
 * Adapts the module's providesProductReviewInteractor method to Dagger's Factory interface, with
 * the products repository as its only dependency. get() resolves the repository, calls the module
 * through the static helper and rejects a null result. It does not cache.
 */
package ru.renrevia.screen.productreviewnew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor;

public final class ProductReviewNewModule_ProvidesProductReviewInteractorFactory implements Factory<ProductReviewInteractor> {
  private final ProductReviewNewModule module;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ProductReviewNewModule_ProvidesProductReviewInteractorFactory(
      ProductReviewNewModule module, Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ProductReviewInteractor get() {
    // Each call fetches the repository again before building a new interactor. Single-instance
    // behaviour comes from the DoubleCheck wrapper in the component.
    return providesProductReviewInteractor(module, productsRepositoryProvider.get());
  }

  public static ProductReviewNewModule_ProvidesProductReviewInteractorFactory create(
      ProductReviewNewModule module, Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductReviewNewModule_ProvidesProductReviewInteractorFactory(module, productsRepositoryProvider);
  }

  public static ProductReviewInteractor providesProductReviewInteractor(ProductReviewNewModule instance,
      ProductsRepository productsRepository) {
    // A null interactor from the module fails here with NullPointerException, before any view
    // model receives it.
    return Preconditions.checkNotNull(instance.providesProductReviewInteractor(productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
