/*
 * Supplies the survey-respect view model from the module's no-argument provide method.
 */
package ru.renrevia.screen.surveyrespect.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyRespectModule_ProvideViewModelFactory implements Provider<SurveyRespectViewModel> {
  private final SurveyRespectModule module;

  public SurveyRespectModule_ProvideViewModelFactory(SurveyRespectModule module) {
    this.module = module;
  }

  @Override
  public SurveyRespectViewModel get() {
    // A null from the module raises NullPointerException here; each call makes a fresh module call
    // unless the caller caches the result.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel());
  }
}
