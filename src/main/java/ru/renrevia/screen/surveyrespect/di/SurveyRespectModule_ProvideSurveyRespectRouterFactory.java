/*
 * Supplies the survey-respect router by asking the module for it on each get.
 */
package ru.renrevia.screen.surveyrespect.di;

import javax.inject.Provider;

import ru.renrevia.screen.surveyrespect.presentation.router.SurveyRespectRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyRespectModule_ProvideSurveyRespectRouterFactory implements Provider<SurveyRespectRouter> {
  private final SurveyRespectModule module;

  public SurveyRespectModule_ProvideSurveyRespectRouterFactory(SurveyRespectModule module) {
    this.module = module;
  }

  @Override
  public SurveyRespectRouter get() {
    // Returned without a null check, so a null router reaches the caller unchanged.
    return module.provideRouter();
  }
}
