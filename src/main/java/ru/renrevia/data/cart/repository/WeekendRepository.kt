/*
 * Implements the domain weekend repository by delegating to the weekend schedule data source.
 */
package ru.renrevia.data.cart.repository

import ru.renrevia.data.cart.api.weekend.WeekendScheduleDataSource
import ru.renrevia.domain.cart.IWeekendRepository

class WeekendRepository(private val dataSource: WeekendScheduleDataSource) : IWeekendRepository {
    /**
     * The return type is inferred from the data source call.
     */
    suspend fun getWeekendSchedule(userId: Int) = dataSource.getWeekendSchedule(userId)

    /**
     * Forwards the category value as the user id and widens the result to Any?.
     */
    override suspend fun loadWeekend(category: Int): Any? = getWeekendSchedule(category)
}
