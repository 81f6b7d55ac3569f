/*
 * Implements the weekend schedule call as a GET to /WeekendSchedule through MainHttpClient, with
 * execute producing the ResultOf.
 */
package ru.renrevia.data.cart.api.weekend

import io.ktor.http.HttpMethod
import ru.renrevia.data.cart.model.WeekendResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class WeekendScheduleApiKmm : WeekendScheduleApi {

    override suspend fun getWeekendSchedule(daysCount: Int): ResultOf<List<WeekendResponse>> = execute {
        // The day count is passed as a name-value string pair, so 7 goes out as "7".
        MainHttpClient.request<List<WeekendResponse>>(
            "/WeekendSchedule",
            HttpMethod.Get,
            "daysCount" to daysCount.toString()
        )
    }
}
