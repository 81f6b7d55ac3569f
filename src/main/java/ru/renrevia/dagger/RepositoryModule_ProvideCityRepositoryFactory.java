/*
 * Builds a CityRepository from a CityDAO, a preference manager and an API client, each taken from
 * a provider and passed to RepositoryModule.provideCityRepository. get assembles the three
 * arguments and calls the static method. That static method makes the module call and the null
 * check, and callers that already hold the arguments can use it directly.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.city.domain.CityRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideCityRepositoryFactory implements Factory<CityRepository> {
  /**
   * Module instance used by every get; its provideCityRepository does the work.
   */
  private final RepositoryModule module;

  private final Provider<CityDAO> cityDAOProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideCityRepositoryFactory(RepositoryModule module, Provider<CityDAO> cityDAOProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.cityDAOProvider = cityDAOProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CityRepository get() {
    // Providers are asked in parameter order, DAO, preferences, then client, and a throw from one
    // prevents the later calls. The lookups and the module call repeat on each invocation, with no
    // caching in this class.
    return provideCityRepository(module, cityDAOProvider.get(), sharedPreferencesManagerProvider.get(), apiClientProvider.get());
  }

  public static RepositoryModule_ProvideCityRepositoryFactory create(RepositoryModule module, Provider<CityDAO> cityDAOProvider, Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideCityRepositoryFactory(module, cityDAOProvider, sharedPreferencesManagerProvider, apiClientProvider);
  }

  public static CityRepository provideCityRepository(RepositoryModule instance, CityDAO cityDAO, ISharedPreferenceManager sharedPreferencesManager, RenreviaRuApiClient apiClient) {
    // Guards against a null module result by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCityRepository(cityDAO, sharedPreferencesManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
