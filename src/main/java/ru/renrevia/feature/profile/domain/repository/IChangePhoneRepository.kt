/*
 * Declares the phone-change calls: request the change with the old password, confirm it with a
 * code, and send a code by SMS, each wrapped in a Result.
 */
package ru.renrevia.feature.profile.domain.repository

import ru.renrevia.feature.core.data.model.AuthCodeResponse
import ru.renrevia.feature.profile.data.model.ChangePhoneResponse

interface IChangePhoneRepository {
    suspend fun requestChangePhone(newPhone: String, oldPassword: String): Result<Unit>
    suspend fun confirmChangePhone(phone: String, code: String): Result<ChangePhoneResponse>
    suspend fun sendCodeBySms(phone: String): Result<AuthCodeResponse>
}
