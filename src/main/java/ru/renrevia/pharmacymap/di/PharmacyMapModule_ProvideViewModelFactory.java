package ru.renrevia.pharmacymap.di;

import cd.a_2;

import d8.d_2;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel;

/**
 * Each get() asks the module for a new view model, pulling a location wrapper from the provider
 * every time.
 */
public final class PharmacyMapModule_ProvideViewModelFactory implements a_2 {
  private final PharmacyMapModule module;

  private final a_2<LocationWrapper> locationWrapperProvider;

  public PharmacyMapModule_ProvideViewModelFactory(PharmacyMapModule module,
      a_2<LocationWrapper> locationWrapperProvider) {

    this.module = module;
    this.locationWrapperProvider = locationWrapperProvider;
  }

  @Override
  public Object get() {
    PharmacyMapViewModel viewModel = module.provideViewModel(locationWrapperProvider.get());
    d_2.d(viewModel);
    return viewModel;
  }
}
