package ru.renrevia.feature.cart.domain.repository

import ru.renrevia.feature.cart.data.model.WeekendResponse

interface IWeekendRepository {
    /**
     * daysCount: how many days from today the schedule covers.
     */
    suspend fun getWeekendSchedule(daysCount: Int): Result<List<WeekendResponse>>
}
