/*
 * Produces a DeliveryRepository from six dependencies: a CityDAO, a preference manager, an API
 * client, an AutoDestDao, a ProfileDAO and a ResourceManager. Each comes from its own provider,
 * and RepositoryModule.provideDeliveryRepository builds the result from them. get fetches all six
 * and passes them to the static method, which makes the module call and checks the result for
 * null. Callers holding all six values can call the static method directly.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.ResourceManager;
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.screen.order.delivery.data.db.AutoDestDao;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;
import ru.renrevia.screen.profile.db.ProfileDAO;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  /**
   * Module whose provideDeliveryRepository constructs the repository; shared by every get.
   */
  private final RepositoryModule module;

  private final Provider<CityDAO> cityDAOProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesProvider;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  private final Provider<AutoDestDao> autoDestDaoProvider;

  private final Provider<ProfileDAO> profileDAOProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The six providers all have distinct types, so a parameter passed in the wrong position fails
   * to compile rather than wiring the wrong dependency.
   */
  public RepositoryModule_ProvideDeliveryRepositoryFactory(RepositoryModule module, Provider<CityDAO> cityDAOProvider, Provider<ISharedPreferenceManager> sharedPreferencesProvider, Provider<RenreviaRuApiClient> apiClientProvider, Provider<AutoDestDao> autoDestDaoProvider, Provider<ProfileDAO> profileDAOProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.cityDAOProvider = cityDAOProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiClientProvider = apiClientProvider;
    this.autoDestDaoProvider = autoDestDaoProvider;
    this.profileDAOProvider = profileDAOProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public DeliveryRepository get() {
    // Arguments are evaluated left to right, from city DAO through resource manager. If the fourth
    // provider (AutoDestDao) throws, the profile DAO and resource manager providers are never
    // called and the module is not reached. All six lookups repeat on each call.
    return provideDeliveryRepository(module, cityDAOProvider.get(), sharedPreferencesProvider.get(), apiClientProvider.get(), autoDestDaoProvider.get(), profileDAOProvider.get(), resourceManagerProvider.get());
  }

  public static RepositoryModule_ProvideDeliveryRepositoryFactory create(RepositoryModule module, Provider<CityDAO> cityDAOProvider, Provider<ISharedPreferenceManager> sharedPreferencesProvider, Provider<RenreviaRuApiClient> apiClientProvider, Provider<AutoDestDao> autoDestDaoProvider, Provider<ProfileDAO> profileDAOProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new RepositoryModule_ProvideDeliveryRepositoryFactory(module, cityDAOProvider, sharedPreferencesProvider, apiClientProvider, autoDestDaoProvider, profileDAOProvider, resourceManagerProvider);
  }

  public static DeliveryRepository provideDeliveryRepository(RepositoryModule instance, CityDAO cityDAO, ISharedPreferenceManager sharedPreferences, RenreviaRuApiClient apiClient, AutoDestDao autoDestDao, ProfileDAO profileDAO, ResourceManager resourceManager) {
    // A null from the module surfaces as a NullPointerException with this message rather than as a
    // returned value.
    return Preconditions.checkNotNull(instance.provideDeliveryRepository(cityDAO, sharedPreferences, apiClient, autoDestDao, profileDAO, resourceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
