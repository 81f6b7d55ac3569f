/*
 * Produces a ProductDetailRepository, which is the type
 * RepositoryModule.provideProductCardRepository returns. It passes that method the API client
 * taken from its provider. get fetches the client and delegates to the static method, which holds
 * the module call and the null check.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideProductCardRepositoryFactory implements Factory<ProductDetailRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideProductCardRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ProductDetailRepository get() {
    // Both the lookup and the module call are repeated each time; no instance is retained here.
    return provideProductCardRepository(module, apiClientProvider.get());
  }

  public static RepositoryModule_ProvideProductCardRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideProductCardRepositoryFactory(module, apiClientProvider);
  }

  public static ProductDetailRepository provideProductCardRepository(RepositoryModule instance, RenreviaRuApiClient apiClient) {
    // A null module result is reported as a NullPointerException, not returned.
    return Preconditions.checkNotNull(instance.provideProductCardRepository(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
