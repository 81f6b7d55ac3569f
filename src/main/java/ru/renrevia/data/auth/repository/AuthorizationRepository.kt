/*
 * Adapts the domain authorization repository to the data source by packing each call's arguments
 * into a request body and returning the data source's result directly; the repository holds no
 * state of its own.
 */
package ru.renrevia.data.auth.repository

import ru.renrevia.data.auth.api.AuthorizationDataSource
import ru.renrevia.data.core.model.AuthAuthBody
import ru.renrevia.data.core.model.AuthCodeBody
import ru.renrevia.domain.auth.IAuthorizationRepository

class AuthorizationRepository(
    private val authorizationDataSource: AuthorizationDataSource
) : IAuthorizationRepository {

    /**
     * The phone number goes into normalizedPhone exactly as received, with no normalizing here.
     */
    override suspend fun sendSms(
        phoneNumber: String
    ) = authorizationDataSource.sendSms(
        AuthCodeBody(
            normalizedPhone = phoneNumber
        )
    )

    /**
     * Verifies the SMS code by sending it with phone, device and session-remember data in one
     * request body.
     */
    override suspend fun sendPassword(
        smsCode: String,
        phoneNumber: String,
        isRemember: Boolean,
        deviceId: String,
        os: Int,
        pushToken: String,
    ) = authorizationDataSource.sendPassword(
        AuthAuthBody(
            normalizedPhone = phoneNumber,
            confirmSmsCode = smsCode,
            is_remember = isRemember,
            device_id = deviceId,
            clientUserAgent = pushToken,
            os = os
        )
    )
}
