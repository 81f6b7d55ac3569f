/*
 * Collects the notifications screen state and renders it inside a toolbar container with a back
 * button, choosing between the empty view and the list. Back presses and item taps both go through
 * the single onItemClick callback, where null stands for back.
 */
package ru.renrevia.androidApp.feature.notification.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.notification.domain.model.NotificationsHistoryScreenViewState
import ru.renrevia.feature.notification.domain.model.NotificationsItem

@Composable
fun NotificationsHistoryView(
    flow: StateFlow<NotificationsHistoryScreenViewState>,
    onItemClick: (NotificationsItem.Notification?) -> Unit
) {
    // Reading the state through the delegate makes this composable recompose whenever the flow
    // emits a new state.
    val state by flow.collectAsMutableState()
    backToolbarScreenContainer(
        title = stringResource(id = R.string.text_notifications_title),
        onBackClick = { onItemClick(null) }
    ) { topPadding ->
        if (!state.isLoading && state.notifications.isEmpty()) {
            // The empty view shows only after loading has stopped. While loading, even an empty
            // list goes to NotificationsList.
            EmptyNotificationsView(Modifier.fillMaxSize())
        } else {
            NotificationsList(Modifier.fillMaxSize(), topPadding, state.notifications, onItemClick)
        }
    }
}
