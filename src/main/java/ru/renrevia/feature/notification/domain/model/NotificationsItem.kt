package ru.renrevia.feature.notification.domain.model

import unnamed.ComposeNodeHelper

sealed class NotificationsItem {
    /**
     * idx is a constructor parameter only and is not kept as a property.
     */
    class DateHeader(val timestamp: Long, idx: Int) : NotificationsItem() {
        /**
         * idx keeps keys distinct when timestamps repeat, e.g. timestamp 1000 at idx 3 gives
         * "DateHeader_1000_idx_3".
         */
        val uniqueKey: String =
            "${DateHeader::class.simpleName}_${timestamp}_idx_${idx}"
        val className: String = ComposeNodeHelper.nameOf(DateHeader::class.java)
    }
    class Notification(
        val title: String,
        val body: String?,
        val date: String?,
        val colorResId: Int?,
        val iconResId: Int?,
        val type: NotificationType,
        idx: Int
    ) : NotificationsItem() {
        /**
         * The key uses the title, not the body, so only idx separates notifications that share a
         * title.
         */
        val uniqueKey: String =
            "${Notification::class.simpleName}_${title}_idx_${idx}"
        val className: String = ComposeNodeHelper.nameOf(Notification::class.java)
    }
}
