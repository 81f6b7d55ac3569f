/*
 * Pairs loading the weekend schedule from the repository with the hidden, shown and reset flags
 * kept by the preference manager.
 */
package ru.renrevia.screen.cart.domain

import io.reactivex.Single

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.cart.domain.model.Weekend

class WeekendScheduleInteractor constructor(
    private val scheduleRepository: WeekendScheduleRepository,
    private val manager: ISharedPreferenceManager
) {
    fun resetWeekendState() {
        manager.resetWeekendState()
    }

    fun getWeekendSchedule(day: Int) : Single<List<Weekend>> {
        // Nothing is cached here, so each call goes back to the repository.
        return scheduleRepository.loadWeekendSchedule(day)
    }

    fun isWeekendHidden(): Boolean {
        return manager.isWeekendHidden()
    }

    fun markWeekendShown() {
        manager.markWeekendShown()
    }
}
