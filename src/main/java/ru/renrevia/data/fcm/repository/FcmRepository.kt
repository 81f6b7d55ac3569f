/*
 * Registers, refreshes and removes this device's push token on a backend, and reports status
 * changes for received messages. The three public token methods differ only in where the phone
 * comes from and in the notify-event and delete flags. All three funnel into updateToken, which
 * reads the token, device type and service type from the platform config, keeps only the phone's
 * digits, base64-encodes them and sends everything as a string map through the data source.
 * updateStatus reports to analytics first, then sends its own status map.
 */
package ru.renrevia.data.fcm.repository

import kotlin.Result
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.fcm.api.FcmDataSource
import ru.renrevia.fcm.FcmConsts as Consts
import ru.renrevia.data.fcm.model.UpdateStatusBody
import ru.renrevia.data.fcm.model.UpdateTokenBody
import ru.renrevia.feature.profile.data.datasource.UserPreferencesDataSource
import ru.renrevia.domain.config.IPlatformConfig
import ru.renrevia.domain.core.DeviceScreenSizeTypeEnum
import ru.renrevia.domain.feedback.IFcmRepository
import ru.renrevia.utils.base64EncodeToString
import ru.renrevia.feature.core.domain.model.GlobalDataContext as ReadOnlyPropertyDelegates

class FcmRepository(
    private val fcmDataSource: FcmDataSource,
    private val platformConfig: IPlatformConfig,
    private val localPreferencesDataSource: UserPreferencesDataSource
) : IFcmRepository {
    override suspend fun savePushToken(userPhone: String): Result<Unit> {
        return updateToken(
            userPhone = userPhone,
            specialNotify = true,
            deleteToken = false
        )
    }

    /**
     * The phone is read from stored preferences, and a missing phone is passed on as an empty
     * string.
     */
    override suspend fun deletePushToken(): Result<Unit> {
        return updateToken(
            userPhone = localPreferencesDataSource.getUserPreferences().phone ?: "",
            specialNotify = false,
            deleteToken = true
        )
    }

    override suspend fun updateCurrentToken(specialNotify: Boolean): Result<Unit> {
        // Returns a failure without any network call when no user is logged in.
        if (!ReadOnlyPropertyDelegates.isUserLoggedIn()) return Result.failure(Exception("User is not logged in"))

        return updateToken(
            userPhone = localPreferencesDataSource.getUserPreferences().phone ?: "",
            specialNotify = specialNotify,
            deleteToken = false
        )
    }

    override suspend fun updateStatus(
        messageId: String,
        dateTimeMillisUtc: String,
        status: String,
        messageType: String,
    ): Result<Unit> {
        // Analytics is reported before the request, so the event is logged even if the status
        // update fails.
        sendPushAnalytics(status, messageType)
        val body = UpdateStatusBody(
            mapOf(
                Consts.KEY_APPLICATION_ID to Consts.APPLICATION_ID,
                Consts.KEY_MESSAGE_STATUS to status,
                Consts.KEY_MESSAGE_SENT_TIMESTAMP to dateTimeMillisUtc,
                Consts.KEY_ORIGINAL_MESSAGE_ID to messageId
            )
        )
        return fcmDataSource.updateStatus(body)
    }

    private suspend fun updateToken(
        userPhone: String,
        specialNotify: Boolean,
        deleteToken: Boolean,
    ): Result<Unit> {
        val pushToken: String = platformConfig.pushToken
        val deviceType: DeviceScreenSizeTypeEnum = platformConfig.deviceScreenSizeType
        val serviceType: String = platformConfig.platformType.serviceType.name
        // Strips formatting before encoding, e.g. "+7 (900) 123-45-67" becomes "79001234567".
        val rawUserPhone = userPhone.filter { it.isDigit() }
        val encodedUserPhone = base64EncodeToString(rawUserPhone)

        val body = UpdateTokenBody(
            mapOf(
                Consts.KEY_APPLICATION_ID to Consts.APPLICATION_ID,
                Consts.KEY_USER_ID to encodedUserPhone,
                Consts.KEY_ALLOW_NOTIFY_EVENT to specialNotify.toString(),
                Consts.KEY_ALLOW_NOTIFY to "true",
                Consts.KEY_DELETE_TOKEN to deleteToken.toString(),
                "deviceType" to deviceType.name,
                Consts.KEY_TOKEN to pushToken,
                "serviceType" to serviceType
            )
        )
        return fcmDataSource.updateToken(body)
    }

    private fun sendPushAnalytics(
        event: String,
        messageType: String?,
    ) {
        // A null or empty message type skips reporting, and any status other than the read
        // constant counts as delivered.
        if (!messageType.isNullOrEmpty()) {
            val eventType =
                if (event == Consts.MESSAGE_STATUS_READ) EVENT_TYPE.PUSH_READ else EVENT_TYPE.PUSH_DELIVERED
            Analytics.reportEvent(
                eventType,
                mapOf("page" to messageType)
            )
        }
    }
}
