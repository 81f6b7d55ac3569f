/*
 * Domain data for one user notification. Its type chooses the class in NotificationFactory, and
 * the preview image urls may be null.
 */
package ru.renrevia.feature.renrevia.domain.model

import ru.renrevia.feature.core.data.model.UserNotificationType

data class UserNotificationModel(
    val id: String,
    val date: String,
    val type: UserNotificationType,
    val head: String,
    val body: String,
    val url: String,
    val photoPreview: List<PhotoPreviewItemModel>,
    val notificationParams: NotificationParams,
)

data class PhotoPreviewItemModel(val url: String?)
