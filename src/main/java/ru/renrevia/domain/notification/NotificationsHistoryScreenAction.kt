/*
 * Sealed root type for one-off actions of the notifications history screen.
 */
package ru.renrevia.domain.notification

sealed class NotificationsHistoryScreenAction
