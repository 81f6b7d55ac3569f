package ru.renrevia.data.fcm.repository

import ru.renrevia.data.fcm.api.NotifierDataSource
import ru.renrevia.feature.core.data.model.KtorDeleteUserTokenRequest
import ru.renrevia.feature.core.domain.model.PlatformTypeEnum
import ru.renrevia.domain.feedback.INotifierRepository
import ru.lordenia.my.data.fcm.models.DeviceTypeEnum
import ru.lordenia.my.data.fcm.models.KtorPushStatusInfo
import ru.lordenia.my.data.fcm.models.KtorUserTokenRequest
import ru.lordenia.my.data.fcm.models.PushStatusEnum
import ru.lordenia.my.data.fcm.models.SendTypeEnum

/**
 * [INotifierRepository] implementation
 *
 * @property dataSource - data source
 *
 * @see [INotifierRepository]
 */
class NotifierRepository(
    val dataSource: NotifierDataSource
) : INotifierRepository {

    /** @see [INotifierRepository.updateStatus] */
    override suspend fun updateStatus(pushId: String, status: PushStatusEnum): Result<Unit> =
        dataSource.updateStatus(KtorPushStatusInfo(pushId, status))

    /** @see [INotifierRepository.updateToken] */
    override suspend fun updateToken(
        userId: String,
        token: String,
        deviceType: DeviceTypeEnum,
        platformType: PlatformTypeEnum,
        phone: String,
        sendType: SendTypeEnum
    ): Result<Unit> =
        dataSource.updateToken(
            KtorUserTokenRequest(
                appPhone = phone,
                token = token,
                platform = platformType.value,
                sendType = sendType,
                deviceType = deviceType,
                customerId = userId
            )
        )

    /** @see [INotifierRepository.deleteToken] */
    override suspend fun deleteToken(token: String): Result<Unit> =
        dataSource.deleteToken(KtorDeleteUserTokenRequest(token))
}
