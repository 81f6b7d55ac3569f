/*
 * Holds one user notification's raw fields; its type selects which notification wrapper
 * NotificationFactory builds, and parameter values may be null.
 */
package ru.renrevia.domain.renrevia

import ru.renrevia.feature.core.data.model.UserNotificationType

data class UserNotificationModel(
    val id: String,
    val date: String,
    val type: UserNotificationType,
    val head: String,
    val body: String,
    val url: String,
    val photoPreview: List<String>,
    val notificationParams: Map<String, Any?>,
)
