/*
 * Serializable notification payload; every field is nullable with a null default, so absent JSON
 * keys still decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserNotificationResponse(
    val id: String? = null,
    val date: String? = null,
    val type: NotificationType? = null,
    val head: String? = null,
    val body: String? = null,
    val url: String? = null,
    val photoPreview: List<String>? = null,
    val notificationParams: Map<String, String>? = null,
)
