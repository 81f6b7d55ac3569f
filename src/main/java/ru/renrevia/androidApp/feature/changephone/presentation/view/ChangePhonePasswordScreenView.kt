/*
 * Shows the password confirmation step: a password field with its error, an SMS code option, and a
 * Next button. The SMS option is either a countdown or a send button. The state flow supplies
 * password, passwordError, timerSeconds and the enable and loading flags. User actions return only
 * as PasswordChanged, SendCodeBySms, ConfirmPassword or CloseScreen events. Next is usable only
 * when the state allows it and nothing is loading. Back and Next both hide the keyboard before
 * dispatching.
 */
package ru.renrevia.androidApp.feature.changephone.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.CodeBySmsTimerView
import ru.renrevia.androidApp.ui.components.SecondaryPillButton
import ru.renrevia.androidApp.ui.components.textinputs.PasswordTextInput
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.changephone.domain.model.ChangePhonePasswordScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhonePasswordViewState

@Composable
internal fun ChangePhonePasswordScreenView(
    state: StateFlow<ChangePhonePasswordViewState>,
    dispatch: (ChangePhonePasswordScreenEvent) -> Unit
) {
    val currState = state.collectAsMutableState()

    val controller = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Runs once on entry, so the password field gets focus only the first time, not after each
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The two flags fold into one value. For example, isButtonEnabled true with isButtonLoading
    // true gives false, so Next cannot be pressed again while confirmation is running.
    val enabled = remember {
        derivedStateOf { currState.value.isButtonEnabled && !currState.value.isButtonLoading }
    }

    backToolbarScreenContainer(
        title = stringResource(R.string.change_password),
        onBackClick = remember(controller, dispatch) { { controller?.hide(); dispatch(ChangePhonePasswordScreenEvent.CloseScreen) } },
    ) { topPadding ->
        Column(Modifier.fillMaxSize().padding(top = topPadding).padding(16.dp)) {
            // supportingText shows passwordError under the field. The text itself comes from the
            // state, so edits appear only once the model stores the PasswordChanged value.
            PasswordTextInput(
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                value = currState.value.password,
                label = stringResource(R.string.password),
                supportingText = currState.value.passwordError,
                onChange = { dispatch(ChangePhonePasswordScreenEvent.PasswordChanged(it)) }
            )
            Spacer(Modifier.height(16.dp))
            // While the countdown runs a new code cannot be requested yet.
            val timer = currState.value.timerSeconds
            // Only null means there is no countdown and offers the send button. Any non-null
            // value, including 0, still shows the timer view.
            if (timer != null) {
                CodeBySmsTimerView(Modifier.fillMaxWidth(), timer)
            } else {
                TextButton(onClick = { dispatch(ChangePhonePasswordScreenEvent.SendCodeBySms) }) {
                    Text(stringResource(R.string.send_sms_btn))
                }
            }
            Spacer(Modifier.weight(1f))
            // Next uses the derived flag rather than isButtonEnabled directly, so the loading
            // state also disables it.
            SecondaryPillButton(
                text = stringResource(R.string.next),
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled.value,
                height = 46.dp,
                onClick = { controller?.hide(); dispatch(ChangePhonePasswordScreenEvent.ConfirmPassword) }
            )
        }
    }
}
