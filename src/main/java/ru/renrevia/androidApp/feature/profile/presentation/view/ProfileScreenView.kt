/*
 * Top-level profile screen: wraps the content in a refreshable container and picks the authorised
 * view or the menu from state.isLogin. View actions are turned into ProfileScreenEvent values
 * before reaching onEvent.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.ui.components.toolbar.noToolbarScreenContainer
import ru.renrevia.feature.profile.domain.model.ProfileScreenEvent
import ru.renrevia.feature.profile.domain.model.ProfileViewState

@Composable
fun ProfileScreenView(
    state: ProfileViewState,
    onEvent: (ProfileScreenEvent) -> Unit,
) {
    // Actions whose event is null are dropped here without notice.
    val onAction: (ProfileViewAction) -> Unit = { it.event?.let(onEvent) }
    noToolbarScreenContainer (
        isMainScreenState = true,
        isRefreshing = state.isRefreshing,
        onRefresh = { onAction(ProfileViewAction.ClickRetry) }
    ) {
        // The authorised view gets its own callback. It forwards an action's event if there is
        // one, and otherwise calls the action's open().
        if (state.isLogin) ProfileAuthView(state) { it.event?.let(onEvent) ?: it.open() } else ProfileMenu(
            callUsPhone = state.callUsPhone,
            cityName = state.cityName,
            isLogin = state.isLogin,
            onAction = onAction
        )
    }
}
