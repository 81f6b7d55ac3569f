/*
 * Turns a survey interactor into a survey view model by calling the module's provide method each
 * time get is called.
 */
package ru.renrevia.screen.survey.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.screen.survey.domain.SurveyInteractor;
import ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModule_ProvideViewModelFactory implements Provider<SurveyViewModel> {
  private final SurveyModule module;

  private final Provider<SurveyInteractor> surveyInteractorProvider;

  public SurveyModule_ProvideViewModelFactory(SurveyModule module,
      Provider<SurveyInteractor> surveyInteractorProvider) {
    this.module = module;
    this.surveyInteractorProvider = surveyInteractorProvider;
  }

  @Override
  public SurveyViewModel get() {
    // Fetches the interactor first and then calls the module; a null result raises
    // NullPointerException. Unless the caller caches, each call yields a new view model.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(surveyInteractorProvider.get()));
  }
}
