/*
 * Talks to the AutoDest endpoints: loading one point, the history and map points, searching by
 * phrase, setting the user's point, and reading, adding, editing and deleting reviews. Each call
 * returns an RxJava Single with the parsed body, except deleteReview, which is a Completable that
 * signals only success or failure. Optional query parameters left null are dropped from the
 * request.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.renrevia.base.commonapi.response.SharedPagedResponse
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.city.data.models.PutUserAutoDestRequest
import ru.renrevia.screen.order.delivery.data.model.AutoDestCoordsApi
import ru.renrevia.screen.order.delivery.data.model.AutoDestModelApi
import ru.renrevia.screen.pharmacyrate.data.model.EditReviewAutoDestRequest
import ru.renrevia.screen.pharmacyrate.data.model.PutReviewAutoDestRequest
import ru.renrevia.screen.pharmacyreview.data.model.AutoDestReviewModelApi

interface AutoDestClient {
    @GET("/AutoDest/ById")
    fun getAutoDestById(
        @Query("autoDestId") autoDestId: String,
    ): Single<AutoDestModelApi>

    @GET("/AutoDest/History")
    fun getHistory(
        @Query("cashless") cashless: Boolean? = null,
    ): Single<List<AutoDestModelApi>>

    /**
     * The eight bounds form two boxes, one prefixed in and one prefixed ex. Any edge left null is
     * omitted, so a caller can send one box, both or neither, with cashless and eDrugOnly as extra
     * filters.
     */
    @GET("/AutoDest/PointList")
    fun getPointList(
        @Query("cashless") cashless: Boolean? = null,
        @Query("inLatitudeTop") inLatitudeTop: Double? = null,
        @Query("inLongitudeLeft") inLongitudeLeft: Double? = null,
        @Query("inLatitudeBottom") inLatitudeBottom: Double? = null,
        @Query("inLongitudeRight") inLongitudeRight: Double? = null,
        @Query("exLatitudeTop") exLatitudeTop: Double? = null,
        @Query("exLongitudeLeft") exLongitudeLeft: Double? = null,
        @Query("exLatitudeBottom") exLatitudeBottom: Double? = null,
        @Query("exLongitudeRight") exLongitudeRight: Double? = null,
        @Query("eDrugOnly") eDrugOnly: Boolean? = null,
    ): Single<List<AutoDestCoordsApi>>

    /**
     * reviewType becomes All only when the argument is omitted; passing null explicitly drops it
     * from the query.
     */
    @GET("/AutoDest/Reviews")
    fun getReviews(
        @Query("id") id: String? = null,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("reviewType") reviewType: String? = "All",
    ): Single<SharedPagedResponse<AutoDestReviewModelApi>>

    /**
     * The reply body is delivered as a String.
     */
    @PUT("/AutoDest/Review")
    fun putReview(
        @Body request: PutReviewAutoDestRequest
    ): Single<String>

    @GET("/AutoDest/ByPhrase")
    fun searchByPhrase(
        @Query("phrase") phrase: String? = null,
        @Query("cashless") cashless: Boolean? = null,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30,
    ): Single<SharedPagedResponse<AutoDestModelApi>>

    /**
     * Answers with a CityResponse, so setting the point also returns city data.
     */
    @PUT("/AutoDest/UserAutoDest")
    fun setUserAutoDest(@Body putUserAutoDestRequest: PutUserAutoDestRequest): Single<CityResponse>

    @DELETE("/AutoDest/Review")
    fun deleteReview(@Query("reviewId") reviewId: String): Completable

    /**
     * Answers with the review as it stands after the edit.
     */
    @POST("/AutoDest/EditReview")
    fun editReview(@Body request: EditReviewAutoDestRequest): Single<AutoDestReviewModelApi>
}
