/*
 * Declares Retrofit calls for the user's account: profile and preferences, vitamin balance and its
 * dated log, invited users and sending an invitation, the app-rating prompt, and pickup-point
 * review prompts. Reads return Single values. Updates and the invitation return Completable.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.renrevia.base.commonapi.response.AutoDestNeedReviewResponse
import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse
import ru.renrevia.feature.core.data.model.ServiceOperationResultResponse
import ru.renrevia.base.commonapi.response.SharedPagedResponse
import ru.renrevia.base.commonapi.response.UserPreferencesResponse
import ru.renrevia.base.commonapi.response.VitaminsLogResponse
import ru.renrevia.screen.profile.data.model.UserInfoApiEntity
import ru.renrevia.feature.core.data.model.UserEmailBody
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.feature.invitefriend.data.model.InviteUserBody

interface UserClient {

    @GET("/User/AutoDestAwaitingReview")
    fun getAutoDestAwaitingReview(): Single<AutoDestNeedReviewResponse?>

    @GET("/User/InvitedUsers")
    fun getInvitedUsers(): Single<List<InvitedUserResponse>>

    @GET("/User/FullInfo")
    fun getUserFullInfo(): Single<UserInfoApiEntity>

    @GET("/User/Preferences")
    fun getUserPreferences(): Single<UserPreferencesResponse?>

    /**
     * The balance arrives as a bare integer body, not wrapped in a response object.
     */
    @GET("/User/VitBalance")
    fun getUserVitBalance(): Single<Int>

    /**
     * startDate and endDate have no defaults and come after defaulted parameters. So Kotlin
     * callers must pass them, by name if page and pageSize are skipped. A null value still leaves
     * that parameter out.
     */
    @GET("/User/VitaminsLog")
    fun getUserVitaminsLog(
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Single<SharedPagedResponse<VitaminsLogResponse>>

    /**
     * The invitation is a PUT with its details in the request body. Only success or failure comes
     * back.
     */
    @PUT("/User/ReferralNumber")
    fun inviteUser(@Body inviteUserBody: InviteUserBody): Completable

    @GET("/User/NeedRateApp")
    fun needRateApp(): Single<Boolean>

    @POST("/User/IncAutoDestReviewReject")
    fun postAutoDestReviewReject(@Query("autoDestId") autoDestId: String): Single<ServiceOperationResultResponse>

    @PUT("/User/Email")
    fun updateUserEmail(@Body updateBody: UserEmailBody): Completable

    @PUT("/User/Info")
    fun updateUserInfo(@Body updateBody: UserInfoBody): Completable
}
