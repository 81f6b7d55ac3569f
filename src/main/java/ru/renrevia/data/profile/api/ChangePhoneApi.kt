/*
 * Wraps each network call in execute to get a ResultOf, posting bodies through callPostFun or
 * reading with request. Only saveToken skips the network and writes to local preferences.
 */
package ru.renrevia.data.profile.api

import io.ktor.http.HttpMethod
import org.kodein.di.instance
import ru.renrevia.data.core.model.AuthAuthBody
import ru.renrevia.data.core.model.AuthAuthResponse
import ru.renrevia.data.core.model.AuthCodeBody
import ru.renrevia.data.core.model.AuthCodeResponse
import ru.renrevia.data.profile.models.ChangePhoneResponse
import ru.renrevia.data.profile.models.ConfirmChangePhoneBody
import ru.renrevia.data.profile.models.RequestChangePhoneBody
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.data.model.UserPreferencesResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

/**
 * Changing the user's phone over MainHttpClient: a code by SMS or a password for the current phone,
 * the request and its confirmation for the new one, the current phone and the new token.
 */
class ChangePhoneApi : IChangePhoneApi {
    /**
     * Resolved from the DI container on first use, so the lookup happens only when saveToken is
     * first called.
     */
    private val sharedPreferenceManager: SharedPreferenceManager by lazy { Inject.di.instance() }

    override suspend fun sendCodeBySms(phone: String): ResultOf<AuthCodeResponse> = execute {
        MainHttpClient.callPostFun("/Auth/Auth_Code", AuthCodeBody(phone))
    }

    override suspend fun sendPassword(phone: String, password: String): ResultOf<AuthAuthResponse> = execute {
        // The auth body is built from the password and phone, with fixed null and zero values for
        // its other four arguments.
        MainHttpClient.callPostFun("/Auth/Auth", AuthAuthBody(password, phone, null, 0, null, null))
    }

    override suspend fun confirmChangePhone(body: ConfirmChangePhoneBody): ResultOf<ChangePhoneResponse> = execute {
        MainHttpClient.callPostFun("/Auth/ConfirmChangePhone", body)
    }

    override suspend fun requestChangePhone(body: RequestChangePhoneBody): ResultOf<Unit> = execute {
        MainHttpClient.callPostFun("/Auth/RequestChangePhone", body)
    }

    override suspend fun getUserPhone(): ResultOf<String> = execute {
        // Downloads the whole preferences answer and keeps only its phone, returning an empty
        // string when the phone is null.
        MainHttpClient.request<UserPreferencesResponse>("/User/Preferences", HttpMethod.Get).phone.orEmpty()
    }

    override suspend fun saveToken(token: String) {
        // Not wrapped in execute, so a failure here is thrown to the caller instead of being
        // returned as a ResultOf.
        sharedPreferenceManager.saveToken(token)
    }
}
