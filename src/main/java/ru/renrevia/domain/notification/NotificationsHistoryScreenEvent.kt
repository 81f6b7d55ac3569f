/*
 * User events from the notifications history screen: going back, or tapping one notification
 * entry, which is passed along with the event.
 */
package ru.renrevia.domain.notification

sealed class NotificationsHistoryScreenEvent {
    object OnBackClick : NotificationsHistoryScreenEvent()
    class OnNotificationClick(val notification: NotificationsItem.Notification) :
        NotificationsHistoryScreenEvent()
}
