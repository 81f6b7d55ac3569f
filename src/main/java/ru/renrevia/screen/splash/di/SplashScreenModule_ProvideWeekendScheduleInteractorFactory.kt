package ru.renrevia.screen.splash.di

import cd.a_2
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.cart.domain.WeekendScheduleInteractor
import ru.renrevia.screen.cart.domain.WeekendScheduleRepository

class SplashScreenModule_ProvideWeekendScheduleInteractorFactory(
  private val module: SplashScreenModule,
  private val weekendScheduleRepositoryProvider: a_2<WeekendScheduleRepository>,
  private val managerProvider: a_2<ISharedPreferenceManager>,
) : a_2<Any> {
  /**
   * Arguments follow the constructor order, repository first and then the preferences manager.
   * Each get() makes a new instance.
   */
  public override fun `get`(): Any =
      WeekendScheduleInteractor(weekendScheduleRepositoryProvider.get(),
      managerProvider.get())
}
