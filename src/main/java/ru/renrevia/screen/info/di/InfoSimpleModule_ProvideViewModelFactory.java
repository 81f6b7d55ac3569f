/*
 * Provider that asks the module for an info view model on each get() and throws
 * NullPointerException when the module returns null, instead of returning it.
 */
package ru.renrevia.screen.info.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel;

public final class InfoSimpleModule_ProvideViewModelFactory implements Provider<InfoSimpleViewModel> {
  private final InfoSimpleModule module;

  public InfoSimpleModule_ProvideViewModelFactory(InfoSimpleModule module) {
    this.module = module;
  }

  @Override
  public InfoSimpleViewModel get() {
    InfoSimpleViewModel viewModel = module.provideViewModel();
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
