/*
 * Produces an ArticlesRepository by handing the API client from its provider to
 * RepositoryModule.provideArticlesRepository. The factory object keeps only the module and the
 * provider; each request for an instance goes through get into the static method, which performs
 * the call and the null check.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesRepository;
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideArticlesRepositoryFactory implements Factory<ArticlesRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideArticlesRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ArticlesRepository get() {
    // Both the client lookup and the module call are repeated on every get; no instance is kept
    // here.
    return provideArticlesRepository(module, apiClientProvider.get());
  }

  public static RepositoryModule_ProvideArticlesRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideArticlesRepositoryFactory(module, apiClientProvider);
  }

  public static ArticlesRepository provideArticlesRepository(RepositoryModule instance, RenreviaRuApiClient apiClient) {
    // Any null the module returns ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideArticlesRepository(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
