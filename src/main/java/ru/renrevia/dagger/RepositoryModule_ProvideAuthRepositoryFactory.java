/*
 * Supplies an AuthRepository by giving the API client from apiProvider to
 * RepositoryModule.provideAuthRepository. get fetches the client and delegates to the static
 * method; callers holding a client can use that static method directly and get the same null
 * check.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.auth.domain.AuthRepository;
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepository get() {
    // A fresh provider lookup and module call happen on each invocation; nothing is remembered
    // between them.
    return provideAuthRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }

  public static AuthRepository provideAuthRepository(RepositoryModule instance, RenreviaRuApiClient api) {
    // A null from the module becomes a NullPointerException rather than a returned value.
    return Preconditions.checkNotNull(instance.provideAuthRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
