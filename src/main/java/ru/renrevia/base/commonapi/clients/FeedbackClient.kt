/*
 * Declares Retrofit calls that fetch one feedback thread by uid, page through feedback history,
 * open a new thread and add a message to it.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.renrevia.base.commonapi.response.FeedbackHistoryItemResponse
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.screen.feedback.data.model.FeedbackBody
import ru.renrevia.screen.feedback.data.model.FeedbackMessageBody

interface FeedbackClient {

    @GET("/Feedback")
    fun getFeedback(@Query("uid") uid: String): Single<FeedbackHistoryItemResponse>

    /**
     * The Kotlin pageSize argument is sent as the query parameter named size. With the defaults,
     * only size=30 goes out, because a null page is omitted.
     */
    @GET("/Feedback/List")
    fun getFeedbackList(
        @Query("page") page: Int? = null,
        @Query("size") pageSize: Int? = 30
    ): Single<PagedListContainerResponse<FeedbackHistoryItemResponse>>

    @PUT("/Feedback")
    fun sendFeedback(@Body feedbackBody: FeedbackBody): Single<String>

    @PUT("/Feedback/Message")
    fun sendMessage(@Body messageBody: FeedbackMessageBody): Completable
}
