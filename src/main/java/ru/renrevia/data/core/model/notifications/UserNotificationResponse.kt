/*
 * Carries one user notification decoded with kotlinx.serialization: its type, text, link, preview
 * images and string parameters.
 */
package ru.renrevia.data.core.model.notifications

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input still decode.
 */
@Serializable
data class UserNotificationResponse(
    val id: String? = null,
    val date: String? = null,
    val type: UserNotificationType? = null,
    val head: String? = null,
    val body: String? = null,
    val url: String? = null,
    val photoPreview: List<String>? = null,
    val notificationParams: Map<String, String>? = null
)
