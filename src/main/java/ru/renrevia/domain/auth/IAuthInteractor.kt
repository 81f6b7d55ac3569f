/*
 * Declares the authentication contract: requesting an SMS code for a phone, and logging in with
 * phone and password to get a Boolean result.
 */
package ru.renrevia.domain.auth

import ru.renrevia.data.core.model.AuthCodeResponse
import ru.renrevia.ktor.ResultOf

interface IAuthInteractor {
    suspend fun authUser(
        phone: String,
        password: String,
        isNewUser: Boolean,
        promotionSubscriptions: Boolean,
        referralId: String?,
        parentReferralPlatform: String?,
    ): ResultOf<Boolean>

    suspend fun sendSms(
        phone: String,
    ): Result<AuthCodeResponse>
}
