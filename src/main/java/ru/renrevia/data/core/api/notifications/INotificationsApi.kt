/*
 * Declares suspend calls that fetch the user's notifications and send an update for one, each
 * returning a ResultOf.
 */
package ru.renrevia.data.core.api.notifications

import ru.renrevia.data.renrevia.model.UserNotificationRequestBody
import ru.renrevia.data.core.model.notifications.UserNotificationResponse
import ru.renrevia.ktor.ResultOf

interface INotificationsApi {

    suspend fun getNotifications(): ResultOf<List<UserNotificationResponse>>

    suspend fun updateNotification(body: UserNotificationRequestBody): ResultOf<Unit>
}
