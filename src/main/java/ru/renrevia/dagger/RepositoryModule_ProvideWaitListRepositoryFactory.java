/*
 * Creates a WaitListRepository from an API client for Dagger's object graph. get() asks the stored
 * provider for a RenreviaRuApiClient each time. It passes the client, with the module, to the
 * static provideWaitListRepository, which invokes the module's method and throws
 * NullPointerException on a null result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideWaitListRepositoryFactory implements Factory<WaitListRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideWaitListRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WaitListRepository get() {
    // Nothing is cached, so every get() reaches the module again with whatever client the provider
    // returns at that moment.
    return provideWaitListRepository(module, apiClientProvider.get());
  }

  public static RepositoryModule_ProvideWaitListRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideWaitListRepositoryFactory(module, apiClientProvider);
  }

  public static WaitListRepository provideWaitListRepository(RepositoryModule instance, RenreviaRuApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideWaitListRepository(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
