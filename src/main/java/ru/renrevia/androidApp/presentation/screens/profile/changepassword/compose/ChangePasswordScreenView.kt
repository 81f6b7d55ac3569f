/*
 * Collects the view model's state and renders ChangePasswordBody inside a toolbar container with a
 * back button, sending both back presses and body actions through the one obtainEvent callback.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changepassword.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsState2
import ru.renrevia.presentation.viewmodels.profile.editprofile.ChangePasswordViewModel

@Composable
fun ChangePasswordScreenView(
    viewStateFlow: StateFlow<ChangePasswordViewModel.ProcessedViewState>,
    obtainEvent: (ChangePasswordEvent) -> Unit,
) {
    val state by viewStateFlow.collectAsState2()
    // isLoading is always false here, whatever the state holds, and a back press is sent as the
    // Back intent rather than handled directly.
    backToolbarScreenContainer(
        header = stringResource(id = R.string.password_change),
        isLoading = false,
        onBackPress = {
            obtainEvent(ChangePasswordEvent.ViewIntent.Back)
        },
    ) {
        ChangePasswordBody(
            state = state,
            onAction = obtainEvent,
        )
    }

}
