/*
 * Contract for changing a user's phone number. It sends an SMS code or a password for a phone,
 * requests and confirms the change with body objects, reads the current phone and stores a token.
 */
package ru.renrevia.data.profile.api

import ru.renrevia.data.core.model.AuthAuthResponse
import ru.renrevia.data.core.model.AuthCodeResponse
import ru.renrevia.data.profile.models.ChangePhoneResponse
import ru.renrevia.data.profile.models.ConfirmChangePhoneBody
import ru.renrevia.data.profile.models.RequestChangePhoneBody
import ru.renrevia.ktor.ResultOf

interface IChangePhoneApi {

    suspend fun sendCodeBySms(phone: String): ResultOf<AuthCodeResponse>

    suspend fun sendPassword(phone: String, password: String): ResultOf<AuthAuthResponse>
    suspend fun confirmChangePhone(body: ConfirmChangePhoneBody): ResultOf<ChangePhoneResponse>

    /**
     * On success no payload comes back, only the outcome wrapped in ResultOf.
     */
    suspend fun requestChangePhone(body: RequestChangePhoneBody): ResultOf<Unit>

    suspend fun getUserPhone(): ResultOf<String>
    /**
     * Unlike the other members, this returns nothing rather than a ResultOf.
     */
    suspend fun saveToken(token: String)

}
