/*
 * Renders the change-phone error screen from a state flow, wrapping Content in a back toolbar and
 * sending every user action through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.error.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState

@Composable
fun ChangePhoneErrorScreenView(
    viewStateFlow: StateFlow<ChangePhoneErrorUiState>,
    obtainEvent: (ChangePhoneErrorMviContract.Event) -> Unit,
) {
    val viewState = viewStateFlow.collectAsMutableState()
    // The back press is not handled here; it becomes a BackClicked event for the view model.
    backToolbarScreenContainer(
        title = stringResource(MultiplatformStrings.change_number),
        showDivider = false,
        onBack = { obtainEvent.invoke(ChangePhoneErrorMviContract.Event.BackClicked) },
    ) {
        Content(
            error = viewState.value.error,
            onEvent = obtainEvent,
        )
    }
}
