/*
 * Supplies a CityViewModel from a CityInteractor and a LocationWrapper by calling
 * CityModule.provideCityViewModel and refusing a null result. DaggerCityComponent wraps it in
 * DoubleCheck, so activities injected from one component all receive the view model built by the
 * first call.
 */
package ru.renrevia.city.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.city.presentation.viewmodel.CityViewModel;

@SuppressWarnings("unused")
public final class CityModule_ProvideCityViewModelFactory implements Factory<CityViewModel> {
  private final CityModule module;

  private final Provider<CityInteractor> interactorProvider;

  private final Provider<LocationWrapper> locationWrapperProvider;

  public CityModule_ProvideCityViewModelFactory(CityModule module,
      Provider<CityInteractor> interactorProvider,
      Provider<LocationWrapper> locationWrapperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.locationWrapperProvider = locationWrapperProvider;
  }

  @Override
  public CityViewModel get() {
    // The interactor is resolved before the location wrapper, so if the interactor provider
    // throws, the location wrapper is never requested and no view model is built.
    return provideCityViewModel(module, interactorProvider.get(), locationWrapperProvider.get());
  }

  public static CityModule_ProvideCityViewModelFactory create(CityModule module,
      Provider<CityInteractor> interactorProvider,
      Provider<LocationWrapper> locationWrapperProvider) {
    return new CityModule_ProvideCityViewModelFactory(module, interactorProvider, locationWrapperProvider);
  }

  public static CityViewModel provideCityViewModel(CityModule instance, CityInteractor interactor,
      LocationWrapper locationWrapper) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCityViewModel(interactor, locationWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
