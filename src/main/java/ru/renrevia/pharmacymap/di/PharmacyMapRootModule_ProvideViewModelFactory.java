package ru.renrevia.pharmacymap.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapRootViewModel;

/**
 * Each get() asks the module for a view model with no dependencies. The result goes through Preconditions.checkNotNullFromProvides
 * before it is returned.
 */
public final class PharmacyMapRootModule_ProvideViewModelFactory implements Provider {
  private final PharmacyMapRootModule module;

  public PharmacyMapRootModule_ProvideViewModelFactory(PharmacyMapRootModule module) {

    this.module = module;
  }

  @Override
  public Object get() {
    PharmacyMapRootViewModel viewModel = module.provideViewModel();
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
