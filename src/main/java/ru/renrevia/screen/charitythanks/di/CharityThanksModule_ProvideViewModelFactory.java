/*
 * Creates the charity thanks view model from the module alone, since it takes no other
 * dependencies. checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package ru.renrevia.screen.charitythanks.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.charitythanks.presentation.viewmodel.CharityThanksViewModel;

public final class CharityThanksModule_ProvideViewModelFactory implements Provider<CharityThanksViewModel> {
  private final CharityThanksModule module;

  public CharityThanksModule_ProvideViewModelFactory(CharityThanksModule module) {
    this.module = module;
  }

  @Override
  public CharityThanksViewModel get() {
    return Preconditions.checkNotNullFromProvides(module.provideViewModel());
  }
}
