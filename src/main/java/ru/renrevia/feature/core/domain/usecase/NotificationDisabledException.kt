/*
 * Failure reason returned when the notification checker reports nothing pending.
 */
package ru.renrevia.feature.core.domain.usecase

class NotificationDisabledException : Exception("Notification is disabled")
