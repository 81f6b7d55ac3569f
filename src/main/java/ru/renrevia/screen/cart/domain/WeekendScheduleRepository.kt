/*
 * Contract for loading one day's weekend entries as a Single list.
 */
package ru.renrevia.screen.cart.domain

import io.reactivex.Single

import ru.renrevia.screen.cart.domain.model.Weekend

interface WeekendScheduleRepository {
    fun loadWeekendSchedule(day: Int): Single<List<Weekend>>
}
