/*
 * Serializable notification record; every field defaults to null, so absent keys decode without
 * error, and type is matched to UserNotificationType by constant name.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationResponse(
    val id: String? = null,
    val date: String? = null,
    val type: UserNotificationType? = null,
    val head: String? = null,
    val body: String? = null,
    val url: String? = null,
    val photoPreview: List<PhotoPreviewItemResponse>? = null,
    val notificationParams: Map<String, String>? = null
)
