package ru.renrevia.androidApp.feature.changephone.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.observeState
import unnamed.BackClickLambda
import unnamed.ChangePasswordContentLambda

@Composable
fun ChangePhoneErrorScreenView(
    state: StateFlow<*>,
    dispatch: (Nothing) -> Unit
) {
    val currentState = state.observeState()
    // isLoading is fixed to false, so this screen never shows the container's loading state.
    // onBack is rebuilt only when dispatch changes.
    backToolbarScreenContainer(
        title = stringResource(R.string.change_password),
        isLoading = false,
        onBack = remember(dispatch) { BackClickLambda(21, dispatch) },
        content = ChangePasswordContentLambda(dispatch, currentState, 1)
    )
}
