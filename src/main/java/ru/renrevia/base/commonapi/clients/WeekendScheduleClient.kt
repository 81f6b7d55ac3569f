/*
 * Retrofit call that fetches weekend schedule entries, passing the number of days to cover as the
 * daysCount query parameter.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.renrevia.base.commonapi.response.WeekendResponse

interface WeekendScheduleClient {

    @GET("/WeekendSchedule")
    fun getWeekendSchedule(@Query("daysCount") daysCount: Int): Single<List<WeekendResponse>>
}
