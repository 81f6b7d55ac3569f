package ru.renrevia.feature.renrevia.presentation.viewmodel

import ru.renrevia.feature.renrevia.domain.model.BaseNotification

internal suspend fun RenreviaViewModel.hideNotification(notification: BaseNotification) {
    val notificationId = notification.title

    val current = getState()
    val previous = current.notifications

    // Title serves as the id, so every notification sharing it disappears at once.
    state.value = state.value.copy(
        notifications = previous.filter { it.title != notificationId },
    )

    // On failure the old list returns, discarding changes made meanwhile.
    pushRepository.updateNotification(notificationId).onFailure {
        state.value = getState().copy(
            notifications = previous,
        )
    }
}
