/*
 * Implements the authorization repository by wrapping each call's plain arguments in a request
 * body model and handing it to the data source. Sign-in takes two calls: sendSms requests a code
 * for a phone number, then sendPassword submits that code with the signup options. Nothing is
 * stored between the calls, so the caller must pass the phone again in the second one.
 */
package ru.renrevia.feature.auth.data.repository

import ru.renrevia.feature.auth.data.datasource.AuthorizationDataSource
import ru.renrevia.feature.auth.domain.repository.IAuthorizationRepository
import ru.renrevia.feature.core.data.model.AuthAuthBody
import ru.renrevia.feature.core.data.model.AuthAuthResponse
import ru.renrevia.feature.core.data.model.AuthCodeBody
import ru.renrevia.feature.core.data.model.AuthCodeResponse

class AuthorizationRepository(
    private val authorizationDataSource: AuthorizationDataSource
) : IAuthorizationRepository {

    override suspend fun sendSms(
        phone: String
    ): Result<AuthCodeResponse> {
        val bodyData = AuthCodeBody(phone)
        // The data source's Result is returned unchanged, so any failure reaches the caller
        // without mapping.
        return authorizationDataSource.sendSms(bodyData)
    }

    override suspend fun sendPassword(
        phone: String,
        password: String,
        promotionSubscriptions: Boolean,
        referralId: String,
        timeZone: Int,
        parentReferralPlatform: String
    ): Result<AuthAuthResponse> {
        // type is fixed to "BySms", so the SMS code travels as code and the phone number
        // as phone.
        val bodyData = AuthAuthBody(
            type = "BySms",
            code = password,
            phone = phone,
            promotionSubscriptions = promotionSubscriptions,
            timeZone = timeZone,
            referalId = referralId,
            parentReferalPlatform = parentReferralPlatform
        )
        return authorizationDataSource.sendPassword(bodyData)
    }

}
