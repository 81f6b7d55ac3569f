/*
 * Supplies the survey repository for injection: each get() call asks the client provider for a
 * RenreviaRuApiClient and wraps it in a new SurveyRepositoryImpl.
 */
package ru.renrevia.dagger

import javax.inject.Provider
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.survey.domain.repository.SurveyRepositoryImpl

class RepositoryModule_ProvideSurveyRepositoryFactory(
  private val module: RepositoryModule,
  private val apiClientProvider: Provider<RenreviaRuApiClient>
) : Provider<SurveyRepositoryImpl> {
  override fun get(): SurveyRepositoryImpl = SurveyRepositoryImpl(apiClientProvider.get())
}
