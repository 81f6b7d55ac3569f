package ru.renrevia.androidApp.feature.changephone.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.observeState
import unnamed.KeyboardHideAction
import unnamed.PasswordContentLambda
import unnamed.PasswordStateLambda

@Composable
fun ChangePhonePasswordScreenView(
    state: StateFlow<*>,
    dispatch: (Nothing) -> Unit
) {
    val currState = state.observeState()

    val controller = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // The Unit key requests focus once, after content has attached focusRequester during the first
    // composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // With no keys, this derivedStateOf is created once and keeps the currState captured then. It
    // recomputes only when state objects read inside it change.
    val enabled = remember {
        derivedStateOf(PasswordStateLambda(currState, 1))
    }

    // isLoading is not passed here, so the container's default applies, unlike the other
    // change-phone views.
    backToolbarScreenContainer(
        title = stringResource(R.string.change_password),
        onBack = remember(controller, dispatch) { KeyboardHideAction(controller, dispatch, 7) },
        content = PasswordContentLambda(focusRequester, dispatch, controller, currState, enabled, 0)
    )
}
