/*
 * Declares suspend calls that request an SMS code for a phone, send the phone and password with a
 * subscription flag and optional referral data, and store the token and logged-in flag.
 */
package ru.renrevia.data.auth.api

import ru.renrevia.data.core.model.AuthAuthResponse
import ru.renrevia.data.core.model.AuthCodeResponse
import ru.renrevia.ktor.ResultOf

interface AuthorizationApi {
    suspend fun sendSms(phone: String): ResultOf<AuthCodeResponse>
    suspend fun saveToken(token: String)
    suspend fun sendPassword(
        phone: String,
        password: String,
        promotionSubscriptions: Boolean,
        referralId: String?,
        parentReferralPlatform: String?
    ): ResultOf<AuthAuthResponse>
    suspend fun setUserLoggedInFlag(isUserLoggedIn: Boolean)
}
