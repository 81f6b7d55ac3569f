/*
 * Builds an AutoDestReviewRepository from a ProfileDAO and an API client, both taken from
 * providers, by calling RepositoryModule.provideAutoDestReviewRepository. The static method does
 * the module call and the null check, and get only gathers the two arguments for it.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;
import ru.renrevia.screen.profile.db.ProfileDAO;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideAutoDestReviewRepositoryFactory implements Factory<AutoDestReviewRepository> {
  private final RepositoryModule module;

  private final Provider<ProfileDAO> profileDAOProvider;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideAutoDestReviewRepositoryFactory(RepositoryModule module, Provider<ProfileDAO> profileDAOProvider, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.profileDAOProvider = profileDAOProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AutoDestReviewRepository get() {
    // The DAO is requested before the client, the same order as the module method's parameters; if
    // the DAO provider throws, the client provider is never called. Each call repeats both
    // lookups, with no caching here.
    return provideAutoDestReviewRepository(module, profileDAOProvider.get(), apiClientProvider.get());
  }

  public static RepositoryModule_ProvideAutoDestReviewRepositoryFactory create(RepositoryModule module, Provider<ProfileDAO> profileDAOProvider, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideAutoDestReviewRepositoryFactory(module, profileDAOProvider, apiClientProvider);
  }

  public static AutoDestReviewRepository provideAutoDestReviewRepository(RepositoryModule instance, ProfileDAO profileDAO, RenreviaRuApiClient apiClient) {
    // A null result is not passed on: it raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideAutoDestReviewRepository(profileDAO, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
