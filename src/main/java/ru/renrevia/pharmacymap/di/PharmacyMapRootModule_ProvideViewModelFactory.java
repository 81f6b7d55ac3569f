package ru.renrevia.pharmacymap.di;

import cd.a_2;

import d8.d_2;

import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapRootViewModel;

/**
 * Each get() asks the module for a view model with no dependencies. The result goes through d_2.d
 * before it is returned.
 */
public final class PharmacyMapRootModule_ProvideViewModelFactory implements a_2 {
  private final PharmacyMapRootModule module;

  public PharmacyMapRootModule_ProvideViewModelFactory(PharmacyMapRootModule module) {

    this.module = module;
  }

  @Override
  public Object get() {
    PharmacyMapRootViewModel viewModel = module.provideViewModel();
    d_2.d(viewModel);
    return viewModel;
  }
}
