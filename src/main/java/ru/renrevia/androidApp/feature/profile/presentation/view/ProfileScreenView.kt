package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.ui.components.toolbar.noToolbarScreenContainer
import ru.renrevia.feature.profile.domain.model.ProfileViewState

@Composable
fun ProfileScreen(
    state: ProfileViewState,
    onAction: (ProfileViewAction) -> Unit,
) {
    // Pull-to-refresh sends the same ClickRetry action as a retry.
    noToolbarScreenContainer (
        isLoading = state.isLoading,
        isRefreshing = state.isRefreshing,
        onRefresh = { onAction(ProfileViewAction.ClickRetry) }
    ) {
        ProfileMenu(
            callUsPhone = state.callUsPhone,
            cityName = state.cityName,
            isLogin = state.isUserLogin,
            onAction = onAction
        )
    }
}
