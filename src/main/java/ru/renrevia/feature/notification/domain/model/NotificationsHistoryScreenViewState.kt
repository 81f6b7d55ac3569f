/*
 * Loading flag plus the mixed list of headers and notifications; neither field has a default.
 */
package ru.renrevia.feature.notification.domain.model

data class NotificationsHistoryScreenViewState(
    val isLoading: Boolean,
    val notifications: List<NotificationsItem>
)
