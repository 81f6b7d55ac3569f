/*
 * Builds a UserRepository for Dagger's object graph from three dependencies: an API client, a
 * ProfileDAO and a shared-preferences manager. The factory stores the module and the three
 * providers. get() resolves the providers in that order on each call and hands the results to the
 * static provideUserRepository. That helper calls the module and throws NullPointerException if
 * the module returns null, so a consumer never sees a null repository.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.profile.db.ProfileDAO;
import ru.renrevia.user.domain.repository.UserRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  private final Provider<ProfileDAO> profileDAOProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider, Provider<ProfileDAO> profileDAOProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.profileDAOProvider = profileDAOProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments are evaluated left to right. An exception while obtaining the API client therefore
    // means the DAO and the preferences manager are never requested.
    return provideUserRepository(module, apiClientProvider.get(), profileDAOProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider, Provider<ProfileDAO> profileDAOProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, apiClientProvider, profileDAOProvider, sharedPreferencesManagerProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance, RenreviaRuApiClient apiClient, ProfileDAO profileDAO, ISharedPreferenceManager sharedPreferencesManager) {
    // The parameter order here is apiClient, profileDAO, sharedPreferencesManager, matching the
    // module method. Callers of this static form must pass the arguments in that same order.
    return Preconditions.checkNotNull(instance.provideUserRepository(apiClient, profileDAO, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
