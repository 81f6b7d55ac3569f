/*
 * Retrofit endpoints of the notification service: an auth call that returns a token, and two PUT
 * calls that upload the device token and report message status. The leading slash resolves each
 * path against the host root of the base URL.
 */
package ru.renrevia.notifications.data.network

import io.reactivex.Single
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.renrevia.base.commonapi.response.uplink.TokenResponse
import ru.renrevia.notifications.data.model.AuthBody
import ru.renrevia.data.fcm.model.UpdateStatusBody
import ru.renrevia.data.fcm.model.UpdateTokenBody

interface NotificationClient {

    @POST("/Auth/Auth")
    fun postAuth(@Body body: AuthBody): Single<TokenResponse>

    @PUT("/UpstreamData/UpdateToken")
    fun updateToken(@Body updateTokenBody: UpdateTokenBody): Completable

    @PUT("/UpstreamData/UpdateStatus")
    fun updateStatus(@Body updateStatusBody: UpdateStatusBody): Completable
}
