/*
 * Supplies a BannersRepository by passing the API client from its provider to
 * RepositoryModule.provideBannersRepository. The factory holds the module and the provider for its
 * whole life, and every get routes through the static method that makes the module call and
 * rejects null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.main.domain.repository.BannersRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideBannersRepositoryFactory implements Factory<BannersRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideBannersRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BannersRepository get() {
    // On each call the client is fetched again and the module builds anew; no value is held
    // between calls.
    return provideBannersRepository(module, apiClientProvider.get());
  }

  public static RepositoryModule_ProvideBannersRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideBannersRepositoryFactory(module, apiClientProvider);
  }

  public static BannersRepository provideBannersRepository(RepositoryModule instance, RenreviaRuApiClient apiClient) {
    // Null from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBannersRepository(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
