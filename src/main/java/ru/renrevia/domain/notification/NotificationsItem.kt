/*
 * Models the rows of the notifications history list. Date header rows and notification rows share
 * one sealed parent, so a single list can hold both and be matched exhaustively.
 */
package ru.renrevia.domain.notification

import ru.renrevia.feature.notification.domain.model.NotificationType

sealed class NotificationsItem {
    class DateHeader(val date: Long) :
        NotificationsItem()

    class Notification(
        val messageId: String,
        val title: String?,
        val body: String?,
        val startIndex: Int?,
        val endIndex: Int?,
        val type: NotificationType
    ) : NotificationsItem()
}
