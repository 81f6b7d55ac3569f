/*
 * Implements javax.inject.Provider by creating a new WeekendScheduleInteractor on each get call,
 * returned typed as Any.
 */
package ru.renrevia.screen.splash.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.cart.domain.WeekendScheduleInteractor
import ru.renrevia.screen.cart.domain.WeekendScheduleRepository

class SplashScreenModule_ProvideWeekendScheduleInteractorFactory(
  private val module: SplashScreenModule,
  private val weekendScheduleRepositoryProvider: Provider<WeekendScheduleRepository>,
  private val managerProvider: Provider<ISharedPreferenceManager>,
) : Provider<Any> {
  /**
   * The repository is passed before the preferences manager, matching the parameter order declared
   * in this class.
   */
  public override fun `get`(): Any =
      WeekendScheduleInteractor(weekendScheduleRepositoryProvider.get(),
      managerProvider.get())
}
