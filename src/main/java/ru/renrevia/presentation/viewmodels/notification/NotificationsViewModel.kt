/*
 * Concrete subclass of NotificationsViewModelKmm with no members of its own.
 */
package ru.renrevia.presentation.viewmodels.notification

class NotificationsViewModel : NotificationsViewModelKmm()
