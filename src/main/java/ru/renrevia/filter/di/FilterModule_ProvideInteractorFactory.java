/*
 * Builds the FilterInteractor from FilterModule, a filter repository and a products repository.
 * get resolves both repositories from their providers on every call, filter repository first and
 * products repository second. The static method forwards them to the module and fails with
 * NullPointerException on a null result.
 */
package ru.renrevia.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.products.domain.ProductsRepository;

public final class FilterModule_ProvideInteractorFactory implements Factory<FilterInteractor> {
  private final FilterModule module;

  private final Provider<FilterRepository> repositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public FilterModule_ProvideInteractorFactory(FilterModule module,
      Provider<FilterRepository> repositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public FilterInteractor get() {
    // Without an outer cache every get yields a new interactor and repeats both repository
    // lookups; DaggerFilterComponent wraps this factory in DoubleCheck so it runs once per
    // component.
    return provideInteractor(module, repositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static FilterModule_ProvideInteractorFactory create(FilterModule module,
      Provider<FilterRepository> repositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new FilterModule_ProvideInteractorFactory(module, repositoryProvider, productsRepositoryProvider);
  }

  public static FilterInteractor provideInteractor(FilterModule instance,
      FilterRepository repository, ProductsRepository productsRepository) {
    return Preconditions.checkNotNull(instance.provideInteractor(repository, productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
