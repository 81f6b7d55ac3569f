package ru.renrevia.androidApp.feature.notification.domain.checker

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import ru.renrevia.feature.core.domain.repository.IUserNotificationChecker

/**
 * Reports whether the user lets this app post notifications at all.
 */
class UserNotificationChecker(private val context: Context) : IUserNotificationChecker {
    override fun hasPendingNotification(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
