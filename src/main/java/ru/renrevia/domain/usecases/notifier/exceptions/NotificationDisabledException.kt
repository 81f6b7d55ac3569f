/*
 * Exception whose fixed message says that notifications are disabled.
 */
package ru.renrevia.domain.usecases.notifier.exceptions

class NotificationDisabledException : Exception("Notification is disabled")
