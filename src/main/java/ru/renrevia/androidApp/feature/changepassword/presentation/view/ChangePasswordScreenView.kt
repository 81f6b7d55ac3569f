/*
 * Shows the change-password form inside a back-toolbar container. The state flow is read here and
 * its current value is passed to ChangePasswordView, so that view works from a plain value. Every
 * user action, including the toolbar back press, goes out through the same onEvent callback.
 */
package ru.renrevia.androidApp.feature.changepassword.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.changepassword.domain.model.ChangePasswordScreenEvent
import ru.renrevia.feature.changepassword.domain.model.ChangePasswordViewState

@Composable
fun ChangePasswordScreenView(
    uiState: StateFlow<ChangePasswordViewState>,
    onEvent: (ChangePasswordScreenEvent) -> Unit,
) {
    val state by uiState.collectAsMutableState()

    // isRefreshing is always false here, and the back arrow only emits CloseScreen.
    backToolbarScreenContainer(
        title = stringResource(id = 2131886404),
        isRefreshing = false,
        onBackClick = { onEvent(ChangePasswordScreenEvent.CloseScreen) },
        content = {
            ChangePasswordView(
                uiState = state,
                onEvent = onEvent,
            )
        }
    )
}
