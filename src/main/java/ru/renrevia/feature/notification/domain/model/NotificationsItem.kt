package ru.renrevia.feature.notification.domain.model

sealed class NotificationsItem {
    /**
     * id is a constructor parameter only and is not kept as a property.
     */
    class DateHeader(val dateTimestamp: Long, id: Int) : NotificationsItem() {
        /**
         * id keeps keys distinct when timestamps repeat, e.g. timestamp 1000 at id 3 gives
         * "DateHeader_1000_idx_3".
         */
        val uniqueKey: String =
            "${DateHeader::class.simpleName}_${dateTimestamp}_idx_${id}"
        val className: String = DateHeader::class.java.name
    }
    class Notification(
        val title: String,
        val content: String?,
        val serverId: String? = null,
        val hours: Int?,
        val minutes: Int?,
        val type: NotificationType,
        id: Int = 0
    ) : NotificationsItem() {
        /**
         * The key uses the title, not the body, so only id separates notifications that share a
         * title.
         */
        val uniqueKey: String =
            "${Notification::class.simpleName}_${title}_idx_${id}"
        val className: String = Notification::class.java.name
    }
}
