/*
 * Produces an ActionRepository by taking an API client from its provider and passing it to
 * RepositoryModule.provideActionRepository. The instance method get and the static
 * provideActionRepository lead to the same module call; the static one serves callers that already
 * hold a client.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.action.domain.repository.ActionRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideActionRepositoryFactory implements Factory<ActionRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideActionRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ActionRepository get() {
    // A client is fetched and the module method invoked anew on each call; this class stores no
    // result between calls.
    return provideActionRepository(module, apiClientProvider.get());
  }

  public static RepositoryModule_ProvideActionRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideActionRepositoryFactory(module, apiClientProvider);
  }

  public static ActionRepository provideActionRepository(RepositoryModule instance, RenreviaRuApiClient apiClient) {
    // Rejects a null result with a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(instance.provideActionRepository(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
