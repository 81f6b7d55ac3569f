/*
 * Hides a notification optimistically: it leaves state at once, the repository is updated by its
 * id, and the earlier list is restored if that update fails.
 */
package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.renrevia.domain.model.BaseNotification

internal suspend fun RenreviaViewModel.hideNotification(notification: BaseNotification) {
    val notificationId = notification.id

    val current = getState()
    val previous = current.notifications

    state.value = state.value.copy(
        notifications = previous.filter { it.id != notificationId },
    )

    pushRepository.updateNotification(notificationId).onFailure {
        state.value = getState().copy(
            notifications = previous,
        )
    }
}
