/*
 * Immutable screen state: a loading flag and one list that mixes date headers and notifications.
 */
package ru.renrevia.domain.notification

data class NotificationsHistoryScreenViewState(
    val isLoading: Boolean,
    val notifications: List<NotificationsItem>
)
