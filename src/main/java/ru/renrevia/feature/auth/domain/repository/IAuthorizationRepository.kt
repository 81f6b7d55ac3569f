/*
 * Describes two-step SMS sign-in: sendSms requests a code for a phone number, then sendPassword
 * submits that code with signup options, each wrapped in Result.
 */
package ru.renrevia.feature.auth.domain.repository

import ru.renrevia.feature.core.data.model.AuthAuthResponse
import ru.renrevia.feature.core.data.model.AuthCodeResponse

interface IAuthorizationRepository {
    suspend fun sendSms(phone: String): Result<AuthCodeResponse>

    suspend fun sendPassword(
        phone: String,
        password: String,
        promotionSubscriptions: Boolean,
        referralId: String,
        timeZone: Int,
        parentReferralPlatform: String
    ): Result<AuthAuthResponse>
}
