/*
 * Supplies the main info's user notifications by delegating directly to loadUserNotifications.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.core.data.model.UserNotificationResponse

internal suspend fun RenreviaViewModel.loadMainInfoNotifications(): List<UserNotificationResponse> =
    loadUserNotifications()
