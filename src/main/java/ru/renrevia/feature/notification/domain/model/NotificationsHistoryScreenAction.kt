/*
 * Sealed base for one-off actions of the notifications history screen.
 */
package ru.renrevia.feature.notification.domain.model

sealed class NotificationsHistoryScreenAction
