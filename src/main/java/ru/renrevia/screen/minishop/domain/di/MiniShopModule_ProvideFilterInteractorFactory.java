/*
 * Adapts MiniShopModule.provideFilterInteractor to a Provider: get() resolves the FilterRepository
 * provider and then the ProductsRepository provider on every call and passes both to the static
 * method, which calls the module and rejects a null result. Nothing is cached here.
 */
package ru.renrevia.screen.minishop.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.products.domain.ProductsRepository;

public final class MiniShopModule_ProvideFilterInteractorFactory implements Factory<FilterInteractor> {
  private final MiniShopModule module;

  private final Provider<FilterRepository> repositoryProvider;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public MiniShopModule_ProvideFilterInteractorFactory(MiniShopModule module,
      Provider<FilterRepository> repositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public FilterInteractor get() {
    return provideFilterInteractor(module, repositoryProvider.get(), productsRepositoryProvider.get());
  }

  public static MiniShopModule_ProvideFilterInteractorFactory create(MiniShopModule module,
      Provider<FilterRepository> repositoryProvider,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new MiniShopModule_ProvideFilterInteractorFactory(module, repositoryProvider, productsRepositoryProvider);
  }

  public static FilterInteractor provideFilterInteractor(MiniShopModule instance,
      FilterRepository repository, ProductsRepository productsRepository) {
    // The message names a @Provides method, so a null here points at the module rather than at a
    // component method.
    return Preconditions.checkNotNull(instance.provideFilterInteractor(repository, productsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
