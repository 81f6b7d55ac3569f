package ru.renrevia.screen.cart.domain

import cc.u_2

import ru.renrevia.screen.cart.domain.model.Weekend

interface WeekendScheduleRepository {
    /**
     * The shown implementation passes day straight to the schedule API.
     */
    fun loadWeekendSchedule(day: Int): u_2<List<Weekend>>
}
