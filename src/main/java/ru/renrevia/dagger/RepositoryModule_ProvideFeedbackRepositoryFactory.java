/*
 * Produces a FeedbackRepository by giving the API client from its provider to
 * RepositoryModule.provideFeedbackRepository. The factory holds only the module and the provider,
 * and get routes through the static method that invokes the module and rejects null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideFeedbackRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FeedbackRepository get() {
    // The client lookup and the module call happen afresh on each get; nothing is stored between
    // calls.
    return provideFeedbackRepository(module, apiClientProvider.get());
  }

  public static RepositoryModule_ProvideFeedbackRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideFeedbackRepositoryFactory(module, apiClientProvider);
  }

  public static FeedbackRepository provideFeedbackRepository(RepositoryModule instance, RenreviaRuApiClient apiClient) {
    // When the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideFeedbackRepository(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
