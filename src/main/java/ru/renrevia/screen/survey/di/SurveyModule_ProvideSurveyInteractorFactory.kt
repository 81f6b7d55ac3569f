/*
 * Provider that builds a new SurveyInteractor on each get(). It takes a repository from its
 * provider and passes it to SurveyModule.provideSurveyInteractor, keeping no instance itself.
 */
package ru.renrevia.screen.survey.di

import javax.inject.Provider

import ru.renrevia.screen.survey.data.repository.SurveyRepository
import ru.renrevia.screen.survey.domain.SurveyInteractor

class SurveyModule_ProvideSurveyInteractorFactory(
    private val module: SurveyModule,
    private val surveyRepositoryProvider: Provider<SurveyRepository>,
) : Provider<SurveyInteractor> {
  override fun get(): SurveyInteractor = module.provideSurveyInteractor(surveyRepositoryProvider.get())
}
