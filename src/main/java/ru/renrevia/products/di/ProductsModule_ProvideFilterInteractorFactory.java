/*
 * Supplies FilterInteractor instances from ProductsModule.provideFilterInteractor, resolving a
 * FilterRepository provider and a ProductsRepository provider on each get. The static
 * provideFilterInteractor does the module call and the non-null check, so it works with or without
 * a factory instance. DaggerProductsComponent wraps this factory in DoubleCheck, so the module
 * method runs once per component.
 */
package ru.renrevia.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.products.domain.ProductsRepository;

public final class ProductsModule_ProvideFilterInteractorFactory implements Factory<FilterInteractor> {
  private final ProductsModule module;

  private final Provider<FilterRepository> repositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public ProductsModule_ProvideFilterInteractorFactory(ProductsModule module,
      Provider<FilterRepository> repositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public FilterInteractor get() {
    // The filter repository is resolved before the products repository, and both are asked afresh
    // on every call.
    return provideFilterInteractor(module, repositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static ProductsModule_ProvideFilterInteractorFactory create(ProductsModule module,
      Provider<FilterRepository> repositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductsModule_ProvideFilterInteractorFactory(module, repositoryProvider, productsRepositoryProvider);
  }

  public static FilterInteractor provideFilterInteractor(ProductsModule instance,
      FilterRepository repository, ProductsRepository productsRepository) {
    // A null module result becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideFilterInteractor(repository, productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
