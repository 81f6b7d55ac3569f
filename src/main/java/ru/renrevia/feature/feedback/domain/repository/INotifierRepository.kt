/*
 * Declares push-notification operations keyed by device token or push id: listing channels,
 * syncing subscriptions, registering and deleting tokens, and updating delivery status, each
 * returning Result.
 */
package ru.renrevia.feature.feedback.domain.repository

import ru.renrevia.feature.core.data.model.DeviceTypeEnum
import ru.renrevia.feature.core.data.model.KtorPushChannel
import ru.renrevia.feature.core.data.model.PushStatusEnum
import ru.renrevia.feature.core.data.model.SendTypeEnum
import ru.renrevia.feature.core.domain.model.PlatformTypeEnum

interface INotifierRepository {
    /**
     * The whole channel map is sent for the device token.
     */
    suspend fun syncSubscriptions(token: String, channels: Map<String, Boolean>): Result<Unit>
    suspend fun updateToken(
        appId: String, token: String, deviceType: DeviceTypeEnum,
        platformType: PlatformTypeEnum, phone: String, sendType: SendTypeEnum
    ): Result<Unit>
    /**
     * id is nullable, so a status update may be sent without a push id.
     */
    suspend fun updateStatus(id: String?, status: PushStatusEnum): Result<Unit>
    suspend fun deleteToken(token: String): Result<Unit>
    suspend fun getChannels(): Result<List<KtorPushChannel>>
}
