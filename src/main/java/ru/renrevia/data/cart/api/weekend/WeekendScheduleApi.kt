/*
 * Declares a suspend call returning weekend schedule entries for daysCount days.
 */
package ru.renrevia.data.cart.api.weekend

import ru.renrevia.data.cart.model.WeekendResponse
import ru.renrevia.ktor.ResultOf

interface WeekendScheduleApi {
    suspend fun getWeekendSchedule(daysCount: Int): ResultOf<List<WeekendResponse>>
}
