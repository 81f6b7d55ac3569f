/*
 * Supplies FilterInteractor for the brand details screen by passing a filter repository and a
 * products repository to BrandDetailsModule. The fields are set once in the constructor. Each
 * get() fetches both repositories and goes through the static provideFilterInteractor, whose
 * result type matches the filterInteractorProvider that BrandDetailsModule_ProvideViewModelFactory
 * takes.
 */
package ru.renrevia.screen.branddetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.products.domain.ProductsRepository;

public final class BrandDetailsModule_ProvideFilterInteractorFactory implements Factory<FilterInteractor> {
  private final BrandDetailsModule module;

  private final Provider<FilterRepository> repositoryProvider;
  private final Provider<ProductsRepository> productsRepositoryProvider;

  public BrandDetailsModule_ProvideFilterInteractorFactory(BrandDetailsModule module, Provider<FilterRepository> repositoryProvider, Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public FilterInteractor get() {
    // The repository provider is asked before the products provider, and no instance is kept
    // between calls.
    return provideFilterInteractor(module, repositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static BrandDetailsModule_ProvideFilterInteractorFactory create(BrandDetailsModule module, Provider<FilterRepository> repositoryProvider, Provider<ProductsRepository> productsRepositoryProvider) {
    return new BrandDetailsModule_ProvideFilterInteractorFactory(module, repositoryProvider, productsRepositoryProvider);
  }

  public static FilterInteractor provideFilterInteractor(BrandDetailsModule instance, FilterRepository repository, ProductsRepository productsRepository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideFilterInteractor(repository, productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
