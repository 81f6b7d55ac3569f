/*
 * Maps the notifier repository calls for push tokens, channel subscriptions and push delivery
 * status onto a data source, wrapping each call's arguments in the matching request object. Apart
 * from the platform conversion in token updates, no call adds logic beyond that wrapping. Each
 * call returns the data source's Result unchanged, so failures reach callers as they came.
 */
package ru.renrevia.feature.core.data.repository

import ru.renrevia.feature.core.data.datasource.NotifierDataSource
import ru.renrevia.feature.core.data.model.DeviceTypeEnum
import ru.renrevia.feature.core.data.model.KtorChannelSubscriptionRequest
import ru.renrevia.feature.core.data.model.KtorDeleteUserTokenRequest
import ru.renrevia.feature.core.data.model.KtorPushChannel
import ru.renrevia.feature.core.data.model.KtorPushStatusInfo
import ru.renrevia.feature.core.data.model.KtorUserTokenRequest
import ru.renrevia.feature.core.data.model.PushStatusEnum
import ru.renrevia.feature.core.data.model.SendTypeEnum
import ru.renrevia.feature.core.domain.model.PlatformTypeEnum
import ru.renrevia.feature.feedback.domain.repository.INotifierRepository

class NotifierRepository(
    private val notifierDataSource: NotifierDataSource
) : INotifierRepository {
    /**
     * Only the platform's serviceType value goes into the request, not the enum itself, while the
     * device and send type enums pass through unchanged.
     */
    override suspend fun updateToken(
        appId: String,
        token: String,
        deviceType: DeviceTypeEnum,
        platformType: PlatformTypeEnum,
        phone: String,
        sendType: SendTypeEnum
    ): Result<Unit> {
        // The request is built by position in the order phone, token, platform value, send type,
        // device type, app id. Reordering either list silently swaps same-typed strings.
        return notifierDataSource.updateToken(
            body = KtorUserTokenRequest(
                phone,
                token,
                platformType.serviceType,
                sendType,
                deviceType,
                appId
            )
        )
    }

    override suspend fun deleteToken(token: String): Result<Unit> {
        return notifierDataSource.deleteToken(
            body = KtorDeleteUserTokenRequest(
                token
            )
        )
    }

    /**
     * The channel flags are sent together with the token as one map, passed on as given without
     * filtering here.
     */
    override suspend fun syncSubscriptions(
        token: String,
        channels: Map<String, Boolean>
    ): Result<Unit> {
        return notifierDataSource.syncSubscriptions(
            body = KtorChannelSubscriptionRequest(
                token,
                channels
            )
        )
    }

    /**
     * Returns the channel list straight from the data source, with no mapping to domain types.
     */
    override suspend fun getChannels(): Result<List<KtorPushChannel>> {
        return notifierDataSource.getChannels()
    }

    /**
     * A null id goes into the status request as is, since no check happens in this method.
     */
    override suspend fun updateStatus(id: String?, status: PushStatusEnum): Result<Unit> {
        return notifierDataSource.updateStatus(
            body = KtorPushStatusInfo(id, status)
        )
    }
}
