/*
 * Turns plain string arguments into request bodies for the phone-change data source and returns
 * its Result unchanged, with no mapping or error handling, so failures surface exactly as the data
 * source reports them.
 */
package ru.renrevia.feature.profile.data.repository

import ru.renrevia.feature.core.data.model.AuthCodeBody
import ru.renrevia.feature.core.data.model.AuthCodeResponse
import ru.renrevia.feature.profile.data.datasource.ChangePhoneDataSource
import ru.renrevia.feature.profile.data.model.ChangePhoneResponse
import ru.renrevia.feature.profile.data.model.ConfirmChangePhoneBody
import ru.renrevia.feature.profile.data.model.RequestChangePhoneBody
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository

class ChangePhoneRepository(private val dataSource: ChangePhoneDataSource) :
    IChangePhoneRepository {

    override suspend fun confirmChangePhone(
        newPhone: String,
        confirmCode: String,
    ): Result<ChangePhoneResponse> {
        return dataSource.confirmChangePhone(
            ConfirmChangePhoneBody(
                newPhone = newPhone,
                confirmCode = confirmCode
            )
        )
    }

    override suspend fun requestChangePhone(
        newPhone: String,
        oldPassword: String
    ): Result<Unit> {
        // oldPassword is sent in the body's code field, since RequestChangePhoneBody has no
        // password field.
        return dataSource.requestChangePhone(
            RequestChangePhoneBody(
                newPhone = newPhone,
                code = oldPassword
            )
        )
    }

    /**
     * Builds an AuthCodeBody from the phone alone and hands back the data source's response as is.
     */
    override suspend fun sendCodeBySms(phone: String): Result<AuthCodeResponse> {
        return dataSource.sendCodeBySms(
            AuthCodeBody(phone = phone)
        )
    }
}
