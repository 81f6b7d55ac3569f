package ru.renrevia.dagger

import cd.a_2
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.cart.data.repository.WeekendScheduleRepositoryImpl

class RepositoryModule_ProvideWeekendScheduleRepositoryFactory(
  private val module: RepositoryModule,
  private val apiClientProvider: a_2<RenreviaRuApiClient>
) : a_2<WeekendScheduleRepositoryImpl> {
  /**
   * Each call resolves the API client again and builds a new repository around it.
   */
  override fun get(): WeekendScheduleRepositoryImpl = WeekendScheduleRepositoryImpl(
      apiClientProvider.get())
}
