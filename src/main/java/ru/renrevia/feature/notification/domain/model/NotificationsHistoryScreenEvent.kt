/*
 * Inputs of the notifications history screen; only Notification entries, not date headers, can be
 * clicked.
 */
package ru.renrevia.feature.notification.domain.model

sealed class NotificationsHistoryScreenEvent {
    class OnNotificationClick(val notification: NotificationsItem.Notification) :
        NotificationsHistoryScreenEvent()

    object OnBackClick: NotificationsHistoryScreenEvent()
}
