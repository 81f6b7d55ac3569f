/*
 * Provides a WeekendScheduleInteractor by taking the schedule repository and the shared preference
 * manager from their providers and passing both to provideWeekendScheduleInteractor.
 */
package ru.renrevia.screen.cart.di

import javax.inject.Provider

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.cart.domain.WeekendScheduleInteractor
import ru.renrevia.screen.cart.domain.WeekendScheduleRepository

class CartModule_ProvideWeekendScheduleInteractorFactory(
    private val module: CartModule,
    private val weekendScheduleRepositoryProvider: Provider<WeekendScheduleRepository>,
    private val managerProvider: Provider<ISharedPreferenceManager>
) : Provider<WeekendScheduleInteractor> {

  override fun get(): WeekendScheduleInteractor {
    // The argument order must match the module method: the repository comes first, then the
    // manager.
    return module.provideWeekendScheduleInteractor(weekendScheduleRepositoryProvider.get(), managerProvider.get())
  }
}
