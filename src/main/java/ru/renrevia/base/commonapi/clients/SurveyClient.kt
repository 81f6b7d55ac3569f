/*
 * Retrofit declarations for the survey service: fetch the current survey, post an answer whose
 * value and type travel as query parameters rather than a body, or reject the survey.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.renrevia.base.commonapi.response.SurveyResponse

interface SurveyClient {

    @GET("/Survey")
    fun getSurvey(): Single<SurveyResponse>

    @POST("/Survey/Answer")
    fun submitAnswer(@Query("value") value: String, @Query("type") type: String): Completable

    @POST("/Survey/Reject")
    fun rejectSurvey(): Completable
}
