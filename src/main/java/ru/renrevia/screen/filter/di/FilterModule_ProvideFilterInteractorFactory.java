/*
 * Adapts FilterModule.provideFilterInteractor to the Factory interface and resolves its two
 * inputs, a FilterRepository and a ProductsRepository, from stored providers. get() pulls both
 * repositories and passes them with the module to the static method, which a component can also
 * call with values it already has. Nothing is cached here, so a component that wants a single
 * interactor must wrap this factory, as DaggerFilterComponent does with DoubleCheck.
 */
package ru.renrevia.screen.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.products.domain.ProductsRepository;

public final class FilterModule_ProvideFilterInteractorFactory implements Factory<FilterInteractor> {
  private final FilterModule module;

  private final Provider<FilterRepository> repositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public FilterModule_ProvideFilterInteractorFactory(FilterModule module,
      Provider<FilterRepository> repositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public FilterInteractor get() {
    // Java evaluates arguments left to right, so the filter repository is requested before the
    // products repository.
    return provideFilterInteractor(module, repositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static FilterModule_ProvideFilterInteractorFactory create(FilterModule module,
      Provider<FilterRepository> repositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new FilterModule_ProvideFilterInteractorFactory(module, repositoryProvider, productsRepositoryProvider);
  }

  public static FilterInteractor provideFilterInteractor(FilterModule instance,
      FilterRepository repository, ProductsRepository productsRepository) {
    return Preconditions.checkNotNull(instance.provideFilterInteractor(repository, productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
