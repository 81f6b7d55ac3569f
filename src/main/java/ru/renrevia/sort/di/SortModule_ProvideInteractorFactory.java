/*
 * Builds a FilterInteractor for Dagger from a FilterRepository and a ProductsRepository, each
 * taken from its own provider and passed to SortModule's provideInteractor method. Nothing is
 * resolved until get runs. Each get resolves both repositories again and calls the module again,
 * so whether the interactor is shared depends on how this factory is wrapped.
 */
package ru.renrevia.sort.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.products.domain.ProductsRepository;

public final class SortModule_ProvideInteractorFactory implements Factory<FilterInteractor> {
  private final SortModule module;

  private final Provider<FilterRepository> repositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public SortModule_ProvideInteractorFactory(SortModule module,
      Provider<FilterRepository> repositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public FilterInteractor get() {
    // The filter repository is requested before the products repository, and both are resolved
    // before the module is called.
    return provideInteractor(module, repositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static SortModule_ProvideInteractorFactory create(SortModule module,
      Provider<FilterRepository> repositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new SortModule_ProvideInteractorFactory(module, repositoryProvider, productsRepositoryProvider);
  }

  public static FilterInteractor provideInteractor(SortModule instance,
      FilterRepository repository, ProductsRepository productsRepository) {
    // A null interactor from the module raises a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository, productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
