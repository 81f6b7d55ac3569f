/*
 * Builds the charity view model through CharityModule.provideViewModel, feeding it one
 * CharityInteractor and one ProfInteractor taken from their providers. The result is checked so
 * that a null from the module fails at once instead of reaching the fragment.
 */
package ru.renrevia.screen.charity.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.charity.domain.interactor.CharityInteractor;
import ru.renrevia.screen.charity.presentation.viewmodel.CharityViewModel;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class CharityModule_ProvideViewModelFactory implements Provider<CharityViewModel> {
  private final CharityModule module;

  private final Provider<CharityInteractor> charityInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  public CharityModule_ProvideViewModelFactory(CharityModule module,
      Provider<CharityInteractor> charityInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider) {
    this.module = module;
    this.charityInteractorProvider = charityInteractorProvider;
    this.profInteractorProvider = profInteractorProvider;
  }

  @Override
  public CharityViewModel get() {
    // Java evaluates the arguments left to right, so the charity interactor is obtained before the
    // profile interactor, and both exist before the module method runs. checkNotNullFromProvides
    // throws a NullPointerException if provideViewModel returns null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(charityInteractorProvider.get(), profInteractorProvider.get()));
  }
}
