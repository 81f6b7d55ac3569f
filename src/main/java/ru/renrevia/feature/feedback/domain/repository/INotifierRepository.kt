package ru.renrevia.feature.feedback.domain.repository

import ru.renrevia.feature.core.data.model.DeviceTypeEnum
import ru.renrevia.feature.core.data.model.PushStatusEnum
import ru.renrevia.feature.core.data.model.SendTypeEnum
import ru.renrevia.feature.core.domain.model.PlatformTypeEnum

interface INotifierRepository {
    /**
     * Both the map and each flag in it may be null, so implementations must accept either.
     */
    suspend fun syncSubscriptions(id: String, subs: Map<String, Boolean?>?): Result<Any>
    /**
     * All six arguments are required and none has a default.
     */
    suspend fun updateToken(
        token: String, deviceId: String, deviceType: DeviceTypeEnum,
        platform: PlatformTypeEnum, appVersion: String, sendType: SendTypeEnum
    ): Result<Any>
    suspend fun updateStatus(token: String, status: PushStatusEnum): Result<Any>
    suspend fun deleteToken(token: String): Result<Any>
    suspend fun getChannels(): Result<Any>
}
