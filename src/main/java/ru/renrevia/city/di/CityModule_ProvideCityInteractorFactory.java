/*
 * Supplies a CityInteractor by asking its one provider for a CityRepository and passing it to
 * CityModule.provideCityInteractor, rejecting a null result. DaggerCityComponent wraps this
 * factory in DoubleCheck, so within one component the repository is fetched and the interactor
 * built only on the first request.
 */
package ru.renrevia.city.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.city.domain.CityRepository;

@SuppressWarnings("unused")
public final class CityModule_ProvideCityInteractorFactory implements Factory<CityInteractor> {
  private final CityModule module;

  private final Provider<CityRepository> cityRepositoryProvider;

  public CityModule_ProvideCityInteractorFactory(CityModule module,
      Provider<CityRepository> cityRepositoryProvider) {
    this.module = module;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public CityInteractor get() {
    // A repository is requested on every call here; reuse comes only from an outer wrapper.
    return provideCityInteractor(module, cityRepositoryProvider.get());
  }

  public static CityModule_ProvideCityInteractorFactory create(CityModule module,
      Provider<CityRepository> cityRepositoryProvider) {
    return new CityModule_ProvideCityInteractorFactory(module, cityRepositoryProvider);
  }

  public static CityInteractor provideCityInteractor(CityModule instance,
      CityRepository cityRepository) {
    return Preconditions.checkNotNull(instance.provideCityInteractor(cityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
