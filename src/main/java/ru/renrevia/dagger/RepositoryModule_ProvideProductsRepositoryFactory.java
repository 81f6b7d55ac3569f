/*
 * Builds a ProductsRepository on demand for Dagger's object graph. The factory stores the module
 * and two providers. Each get() pulls an API client and a FilterRepository from those providers
 * and hands both to the module through the static provideProductsRepository. The static create and
 * provideProductsRepository let a component build the factory, or call the module directly,
 * without first holding an instance.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.products.domain.ProductsRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideProductsRepositoryFactory implements Factory<ProductsRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  public RepositoryModule_ProvideProductsRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider, Provider<FilterRepository> filterRepositoryProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public ProductsRepository get() {
    // Java evaluates the arguments left to right, so the API client is obtained before the filter
    // repository. Nothing is kept, so each call asks both providers again.
    return provideProductsRepository(module, apiClientProvider.get(), filterRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideProductsRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider, Provider<FilterRepository> filterRepositoryProvider) {
    return new RepositoryModule_ProvideProductsRepositoryFactory(module, apiClientProvider, filterRepositoryProvider);
  }

  public static ProductsRepository provideProductsRepository(RepositoryModule instance, RenreviaRuApiClient apiClient, FilterRepository filterRepository) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message at the point of injection.
    return Preconditions.checkNotNull(instance.provideProductsRepository(apiClient, filterRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
