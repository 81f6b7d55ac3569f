package ru.renrevia.dagger

import cd.a_2
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.survey.domain.repository.SurveyRepositoryImpl

class RepositoryModule_ProvideSurveyRepositoryFactory(
  private val module: RepositoryModule,
  private val apiClientProvider: a_2<RenreviaRuApiClient>
) : a_2<SurveyRepositoryImpl> {
  /**
   * Each call resolves the API client again and wraps it in a new repository.
   */
  override fun get(): SurveyRepositoryImpl = SurveyRepositoryImpl(apiClientProvider.get())
}
