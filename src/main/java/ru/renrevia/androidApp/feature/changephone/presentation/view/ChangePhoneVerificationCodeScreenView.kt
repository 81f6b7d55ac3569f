package ru.renrevia.androidApp.feature.changephone.presentation.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsState
import ru.renrevia.feature.changephone.domain.model.ChangePhoneVerificationCodeViewState

@Composable
fun ChangePhoneVerificationCodeScreenView(viewState: StateFlow<ChangePhoneVerificationCodeViewState>, onEvent: (Any) -> Unit) {
    val state by viewState.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the screen enters composition and not again
    // on recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // derivedStateOf tracks its read of state.code, so it recomputes without remember keys. With
    // four slots, a code of "12" fills two.
    val numberState = remember {
        derivedStateOf {
            NumberInputState(
                numberCount = 4,
                value = state.code
            )
        }
    }
    backToolbarScreenContainer(
        title = stringResource(R.string.auth_heading_sms),
        onClick = remember(keyboardController, onEvent) {
            {
                // The keyboard is hidden before leaving, so it does not stay open on the previous
                // screen.
                keyboardController?.hide()
                onEvent(VerificationCodeScreenUiEvent.BackClick)
            }
        }
    ) { padding ->
        verificationContent(
            modifier = Modifier.padding(padding),
            textHeader = stringResource(R.string.enter_sms_code),
            textEdit = "",
            isErrorState = state.isErrorState,
            numberState = numberState.value,
            focusRequester = focusRequester,
            buttonCaption = stringResource(R.string.resend_code),
            timerSec = state.timerSec,
            onChange = { text ->
                VerificationCodeScreenUiEvent.CodeChange(text)
                    .let(onEvent)
            },
            onClick = {
                VerificationCodeScreenUiEvent.ResendCodeClick
                    .let(onEvent)
            },
            enabled = state.isSendAgainEnabled,
            onSecretCodeAuth = {
                VerificationCodeScreenUiEvent.SecretCodeAuth
                    .let(onEvent)
            }
        )
    }
}
