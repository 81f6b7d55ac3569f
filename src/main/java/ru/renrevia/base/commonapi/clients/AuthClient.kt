/*
 * Posts the two request bodies of the sign-in exchange, one to Auth_Code and one to Auth. Each
 * Single emits the parsed response or fails on an error.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.renrevia.auth.data.model.AuthAuthCodeResponse
import ru.renrevia.auth.data.model.AuthAuthResponse
import ru.renrevia.auth.data.model.body.AuthAuthBody
import ru.renrevia.auth.data.model.body.AuthCodeBody

interface AuthClient {
    @POST("/Auth/Auth_Code")
    fun authAuthCode(
        @Body body: AuthCodeBody
    ): Single<AuthAuthCodeResponse>

    @POST("/Auth/Auth")
    fun authAuth(
        @Body body: AuthAuthBody
    ): Single<AuthAuthResponse>
}
