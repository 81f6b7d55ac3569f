/*
 * Supplies a ProfRepository to Dagger's object graph from the module's provideProfRepository, fed
 * by a ProfileDAO and an API client. The constructor only stores the module and the two providers.
 * Nothing is fetched until get(), which resolves both providers on every call and delegates to the
 * static helper. That helper can also be called without a factory instance.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.profile.db.ProfileDAO;
import ru.renrevia.screen.profile.domain.ProfRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideProfRepositoryFactory implements Factory<ProfRepository> {
  private final RepositoryModule module;

  private final Provider<ProfileDAO> profileDAOProvider;

  private final Provider<RenreviaRuApiClient> apiProvider;

  public RepositoryModule_ProvideProfRepositoryFactory(RepositoryModule module, Provider<ProfileDAO> profileDAOProvider, Provider<RenreviaRuApiClient> apiProvider) {
    this.module = module;
    this.profileDAOProvider = profileDAOProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfRepository get() {
    return provideProfRepository(module, profileDAOProvider.get(), apiProvider.get());
  }

  public static RepositoryModule_ProvideProfRepositoryFactory create(RepositoryModule module, Provider<ProfileDAO> profileDAOProvider, Provider<RenreviaRuApiClient> apiProvider) {
    return new RepositoryModule_ProvideProfRepositoryFactory(module, profileDAOProvider, apiProvider);
  }

  public static ProfRepository provideProfRepository(RepositoryModule instance, ProfileDAO profileDAO, RenreviaRuApiClient api) {
    // A null from the module throws NullPointerException carrying this message, so consumers never
    // receive a null repository.
    return Preconditions.checkNotNull(instance.provideProfRepository(profileDAO, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
