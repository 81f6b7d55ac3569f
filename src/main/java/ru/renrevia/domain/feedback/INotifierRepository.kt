/*
 * Contract for push-notification devices: register a token with device, platform, app version and
 * send type, change that token's push status, or unregister it. Each call suspends and reports its
 * outcome as Result<Unit>.
 */
package ru.renrevia.domain.feedback

import ru.renrevia.feature.core.domain.model.PlatformTypeEnum
import ru.lordenia.my.data.fcm.models.DeviceTypeEnum
import ru.lordenia.my.data.fcm.models.PushStatusEnum
import ru.lordenia.my.data.fcm.models.SendTypeEnum

interface INotifierRepository {
    suspend fun updatePushStatus(
        token: String,
        status: PushStatusEnum
    ): Result<Unit>

    suspend fun registerDevice(
        token: String,
        deviceId: String,
        deviceType: DeviceTypeEnum,
        platformType: PlatformTypeEnum,
        appVersion: String,
        sendType: SendTypeEnum
    ): Result<Unit>

    suspend fun unregisterDevice(
        token: String
    ): Result<Unit>
}
