/*
 * Creates a BrandDetailsInteractor by handing the brand and products repositories to
 * ProductModule. get resolves both providers on each call and delegates to the static
 * provideBrandDetailsInteractor, so the factory itself caches nothing. DaggerProductComponent
 * wraps it in DoubleCheck for that.
 */
package ru.renrevia.screen.product.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor;
import ru.renrevia.screen.brandlist.domain.BrandRepository;

/**
 * Реализация фабрики для создания объекта бизнес-логики BrandDetailsInteractor.
 */
public final class ProductModule_ProvideBrandDetailsInteractorFactory implements Factory<BrandDetailsInteractor> {
  private final ProductModule module;

  private final Provider<BrandRepository> brandRepositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ProductModule_ProvideBrandDetailsInteractorFactory(ProductModule module,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public BrandDetailsInteractor get() {
    // The brand repository is fetched before the products repository, following Java's
    // left-to-right argument evaluation. If the first throws, the second is not asked.
    return provideBrandDetailsInteractor(module, brandRepositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static ProductModule_ProvideBrandDetailsInteractorFactory create(ProductModule module,
      Provider<BrandRepository> brandRepositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductModule_ProvideBrandDetailsInteractorFactory(module, brandRepositoryProvider, productsRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the repositories are already at hand. A null result
   * from the module throws NullPointerException rather than being returned.
   */
  public static BrandDetailsInteractor provideBrandDetailsInteractor(ProductModule instance,
      BrandRepository brandRepository, ProductsRepository productsRepository) {
    return Preconditions.checkNotNull(instance.provideBrandDetailsInteractor(brandRepository, productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
