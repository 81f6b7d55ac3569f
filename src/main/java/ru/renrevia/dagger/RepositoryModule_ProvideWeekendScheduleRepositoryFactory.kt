/*
 * Supplies the weekend schedule repository for injection: each get() call asks the client provider
 * for a RenreviaRuApiClient and wraps it in a new WeekendScheduleRepositoryImpl.
 */
package ru.renrevia.dagger

import javax.inject.Provider
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.cart.data.repository.WeekendScheduleRepositoryImpl

class RepositoryModule_ProvideWeekendScheduleRepositoryFactory(
  private val module: RepositoryModule,
  private val apiClientProvider: Provider<RenreviaRuApiClient>
) : Provider<WeekendScheduleRepositoryImpl> {
  override fun get(): WeekendScheduleRepositoryImpl = WeekendScheduleRepositoryImpl(
      apiClientProvider.get())
}
