package unnamed

/**
 * Notification record with non-null fields: type, texts, link, photo preview strings and string
 * parameters.
 */
data class UserNotificationModel(
    val id: String,
    val date: String,
    val type: NotificationType,
    val head: String,
    val body: String,
    val url: String,
    val photoPreview: List<String>,
    val notificationParams: Map<String, String>
)
