/*
 * Supplies a UserRegionInterceptor by pulling a preference manager, a ProfileDAO and a CityDAO
 * from their providers and handing them to RemoteModule.provideUserRegionInterceptor. There are
 * two ways in. One is to build the factory with create or the constructor and then call get. The
 * other, for a caller that already holds the three dependencies, is the static
 * provideUserRegionInterceptor. Both end in the same null check.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.interceptors.UserRegionInterceptor;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.screen.profile.db.ProfileDAO;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideUserRegionInterceptorFactory implements Factory<UserRegionInterceptor> {
  private final RemoteModule module;

  private final Provider<ISharedPreferenceManager> managerProvider;

  private final Provider<ProfileDAO> profileDAOProvider;

  private final Provider<CityDAO> cityDAOProvider;

  public RemoteModule_ProvideUserRegionInterceptorFactory(RemoteModule module, Provider<ISharedPreferenceManager> managerProvider, Provider<ProfileDAO> profileDAOProvider, Provider<CityDAO> cityDAOProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.profileDAOProvider = profileDAOProvider;
    this.cityDAOProvider = cityDAOProvider;
  }

  @Override
  public UserRegionInterceptor get() {
    // Every call asks the three providers again, left to right, before the module method runs, so
    // a provider that throws stops creation and the later ones are never asked; nothing is cached
    // here.
    return provideUserRegionInterceptor(module, managerProvider.get(), profileDAOProvider.get(), cityDAOProvider.get());
  }

  public static RemoteModule_ProvideUserRegionInterceptorFactory create(RemoteModule module, Provider<ISharedPreferenceManager> managerProvider, Provider<ProfileDAO> profileDAOProvider, Provider<CityDAO> cityDAOProvider) {
    return new RemoteModule_ProvideUserRegionInterceptorFactory(module, managerProvider, profileDAOProvider, cityDAOProvider);
  }

  public static UserRegionInterceptor provideUserRegionInterceptor(RemoteModule instance, ISharedPreferenceManager manager, ProfileDAO profileDAO, CityDAO cityDAO) {
    // A null from the module is turned into a NullPointerException with this message, so get never
    // hands back null.
    return Preconditions.checkNotNull(instance.provideUserRegionInterceptor(manager, profileDAO, cityDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
