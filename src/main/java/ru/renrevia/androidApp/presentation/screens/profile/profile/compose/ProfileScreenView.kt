/*
 * Collects the profile view state and shows it in a container without a toolbar, which takes its
 * loading and refreshing indicators from the state's flags. A pull-to-refresh gesture sends
 * Refresh, and the inner content gets the same state and event callback.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.NoToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.profile.profile.ProfileScreenEvent
import ru.renrevia.domain.profile.profile.ProfileViewState

@Composable
fun ProfileScreenView(
    viewStateFlow: StateFlow<ProfileViewState>,
    obtainEvent: (event: ProfileScreenEvent) -> Unit
) {
    val state by viewStateFlow.collectAsMutableState()

    NoToolbarScreenContainer(
        isLoading = state.isLoading,
        isRefreshing = state.isRefreshing,
        onRefresh = {
            obtainEvent(ProfileScreenEvent.Refresh)
        }
    ) {
        BoughtBeforeToolbarContent(
            obtainEvent = obtainEvent,
            viewState = state
        )
    }
}
