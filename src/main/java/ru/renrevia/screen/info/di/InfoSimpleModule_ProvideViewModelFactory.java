package ru.renrevia.screen.info.di;

import cd.a_2;

import d8.d_2;

import ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel;

public final class InfoSimpleModule_ProvideViewModelFactory implements a_2<InfoSimpleViewModel> {
  private final InfoSimpleModule module;

  public InfoSimpleModule_ProvideViewModelFactory(InfoSimpleModule module) {
    this.module = module;
  }

  /**
   * The module is asked again on every get(); this class stores no result.
   */
  @Override
  public InfoSimpleViewModel get() {
    InfoSimpleViewModel viewModel = module.provideViewModel();
    d_2.d(viewModel);
    return viewModel;
  }
}
