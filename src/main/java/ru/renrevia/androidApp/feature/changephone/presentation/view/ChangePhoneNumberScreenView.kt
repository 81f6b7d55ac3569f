package ru.renrevia.androidApp.feature.changephone.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.observeState
import unnamed.KeyboardHideAction
import unnamed.NumberContentLambda

@Composable
fun ChangePhoneNumberScreenView(
    state: StateFlow<*>,
    dispatch: (Nothing) -> Unit
) {
    val currState = state.observeState()

    val controller = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // The Unit key runs this once, on entering composition, so focus is requested on first display
    // only. It runs after composition, when content has attached focusRequester.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // onBack is remembered against both controller and dispatch, so it never holds a stale
    // keyboard controller.
    backToolbarScreenContainer(
        title = stringResource(R.string.change_password),
        isLoading = false,
        onBack = remember(controller, dispatch) { KeyboardHideAction(controller, dispatch, 5) },
        content = NumberContentLambda(focusRequester, dispatch, controller, currState, 1)
    )
}
