/*
 * Creates a PharmacyMapViewModel on each get() by taking a location wrapper from its provider and
 * handing it to the module's provideViewModel. A null result from the module is rejected by
 * Preconditions.checkNotNullFromProvides instead of being returned.
 */
package ru.renrevia.pharmacymap.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel;

public final class PharmacyMapModule_ProvideViewModelFactory implements Provider {
  private final PharmacyMapModule module;

  private final Provider<LocationWrapper> locationWrapperProvider;

  public PharmacyMapModule_ProvideViewModelFactory(PharmacyMapModule module,
      Provider<LocationWrapper> locationWrapperProvider) {

    this.module = module;
    this.locationWrapperProvider = locationWrapperProvider;
  }

  @Override
  public Object get() {
    PharmacyMapViewModel viewModel = module.provideViewModel(locationWrapperProvider.get());
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
