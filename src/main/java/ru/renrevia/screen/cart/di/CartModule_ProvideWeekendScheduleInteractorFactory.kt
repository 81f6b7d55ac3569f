package ru.renrevia.screen.cart.di

import cd.a_2

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.cart.domain.WeekendScheduleInteractor
import ru.renrevia.screen.cart.domain.WeekendScheduleRepository

class CartModule_ProvideWeekendScheduleInteractorFactory(
    private val module: CartModule,
    private val weekendScheduleRepositoryProvider: a_2<WeekendScheduleRepository>,
    private val managerProvider: a_2<ISharedPreferenceManager>
) : a_2<WeekendScheduleInteractor> {

  override fun get(): WeekendScheduleInteractor {
    // Both providers are resolved on every get(), repository first, then manager, matching the
    // module's parameter order.
    return module.provideWeekendScheduleInteractor(weekendScheduleRepositoryProvider.get(), managerProvider.get())
  }
}
