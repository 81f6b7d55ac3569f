/*
 * Adapts the profile phone-change interface to its data source. Each call packs its string
 * arguments into a request body object and forwards it. It returns whatever the data source
 * returns, with no error handling or mapping.
 */
package ru.renrevia.data.profile.repository

import ru.renrevia.feature.core.data.model.AuthCodeBody
import ru.renrevia.feature.profile.data.datasource.ChangePhoneDataSource
import ru.renrevia.feature.profile.data.model.ConfirmChangePhoneBody
import ru.renrevia.feature.profile.data.model.RequestChangePhoneBody
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository

class ChangePhoneRepository(
    private val dataSource: ChangePhoneDataSource
) : IChangePhoneRepository {

    override suspend fun requestChangePhone(
        phoneNumber: String,
        code: String
    ) = dataSource.requestChangePhone(RequestChangePhoneBody(phoneNumber, code))

    override suspend fun confirmChangePhone(
        extra: String,
        code: String
    ) = dataSource.confirmChangePhone(ConfirmChangePhoneBody(extra, code))

    /**
     * Reuses the shared auth code body, so only the phone number is sent here.
     */
    override suspend fun sendCodeBySms(phone: String) =
        dataSource.sendCodeBySms(AuthCodeBody(phone))
}
