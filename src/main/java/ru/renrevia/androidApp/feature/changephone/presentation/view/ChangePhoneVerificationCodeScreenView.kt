/*
 * Builds the screen where the user types the SMS code, driven by a StateFlow of view state and
 * reporting every action as a ChangePhoneVerificationScreenEvent through onEvent. The code field
 * is controlled: it shows state.codeBySms and forwards each edit as CodeChanged, so typed text
 * appears only after the state is updated. The lower part shows either a countdown or a resend
 * button, depending on whether timerSeconds is null.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CodeBySmsTimerView
import ru.renrevia.androidApp.ui.components.textinputs.CodeTextInput
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.changephone.domain.model.ChangePhoneVerificationScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneVerificationViewState

@Composable
internal fun ChangePhoneVerificationCodeScreenView(
    viewState: StateFlow<ChangePhoneVerificationViewState>,
    onEvent: (ChangePhoneVerificationScreenEvent) -> Unit
) {
    val state by viewState.collectAsMutableState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the screen enters composition, not on each
    // recomposition. The effect runs after the focusRequester modifier has been attached to the
    // code input below.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The back callback is remembered against the keyboard controller and onEvent, so the same
    // lambda is kept across recompositions until one of them changes. It hides the keyboard before
    // asking to close the screen.
    backToolbarScreenContainer(
        title = stringResource(R.string.auth_heading_sms),
        onBackClick = remember(keyboardController, onEvent) {
            {
                keyboardController?.hide()
                onEvent(ChangePhoneVerificationScreenEvent.CloseScreen)
            }
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(top = padding).padding(16.dp)) {
            Text(text = stringResource(R.string.enter_sms_code), style = RenreviaTheme.typography.body)
            Text(text = state.phone, style = RenreviaTheme.typography.title)
            Spacer(Modifier.height(16.dp))
            CodeTextInput(
                modifier = Modifier.focusRequester(focusRequester),
                value = state.codeBySms,
                onChange = { onEvent(ChangePhoneVerificationScreenEvent.CodeChanged(it)) }
            )
            if (state.isError) {
                Text(text = stringResource(R.string.error_message), color = RenreviaTheme.colors.error)
            }
            Spacer(Modifier.height(16.dp))
            // A new code can be asked for once the countdown is over.
            val timer = state.timerSeconds
            // timer is a local copy, so it can be smart-cast to non-null here; the delegated state
            // property could not be.
            if (timer != null) {
                CodeBySmsTimerView(Modifier.fillMaxWidth(), timer)
            } else {
                TextButton(onClick = { onEvent(ChangePhoneVerificationScreenEvent.SendPasswordBySms) }) {
                    Text(stringResource(R.string.resend_code))
                }
            }
        }
    }
}
