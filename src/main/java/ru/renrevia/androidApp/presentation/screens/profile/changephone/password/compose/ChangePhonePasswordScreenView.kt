/*
 * Renders the password form of the phone-change flow from a state flow and reports typing, submit
 * and back presses through obtainEvent. The password field gets focus on first composition, and
 * the action button's enabled flag comes from the state's isButtonAvailable. Both the back button
 * and submit hide the soft keyboard before sending their event.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.password.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.profile.changephone.password.ChangePhonePasswordScreenEvent
import ru.renrevia.presentation.screens.profile.changephone.password.ChangePhonePasswordScreenState

@Composable
fun ChangePhonePasswordScreenView(
    viewStateFlow: StateFlow<ChangePhonePasswordScreenState>,
    obtainEvent: (ChangePhonePasswordScreenEvent) -> Unit
) {
    val loadableState = viewStateFlow.collectAsMutableState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The requester is remembered so the same instance is attached to the password field and used
    // by the focus effect across recompositions.
    val focusRequester = remember { FocusRequester() }

    // The effect is keyed on Unit, so focus is requested once when the screen enters composition,
    // not on every state change.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // derivedStateOf passes on only changes of the boolean itself, so keystrokes that leave
    // availability unchanged do not invalidate readers of actionState. When invoke yields null,
    // the button stays disabled.
    val actionState = remember {
        derivedStateOf {
            loadableState.value.invoke(ChangePhonePasswordScreenState::isButtonAvailable)
                ?: false
        }
    }

    backToolbarScreenContainer(
        toolbarText = stringResource(id = ru.renrevia.data.R.string.profile_childeActions_changePhone_title),
        onToolbarBackButtonClicked = {
            keyboardController?.hide()
            obtainEvent(ChangePhonePasswordScreenEvent.OnBackButtonPressed)
        }
    ) {
        // The field shows the state's password and falls back to InitialTextFieldValue when invoke
        // yields null. Input is capped at 6 characters, and the enabled lambda reads actionState
        // lazily inside the button.
        MaskComponent(
            placeholder = Placeholder.STRING_TITLED(
                stringResource(id = ru.renrevia.data.R.string.profile_changePhone_password_title)
            ),
            textField = {
                TextfieldMask.InputField.PasswordField(
                    modifier = Modifier.focusRequester(focusRequester),
                    placeholder = stringResource(id = ru.renrevia.data.R.string.profile_changePhone_password_passwordField_hint),
                    value = loadableState.value.invoke(ChangePhonePasswordScreenState::password)
                        ?: InitialTextFieldValue,
                    handleValueChange = { obtainEvent(ChangePhonePasswordScreenEvent.OnPasswordChanged(it)) },
                    icContentDescription = stringResource(id = ru.renrevia.data.R.string.profile_changePhone_password_failedDetails_cD),
                    maxCharacters = 6
                )
            },
            footerContent = {
                TextfieldMask.FooterContent.Text(
                    supportText = stringResource(id = ru.renrevia.data.R.string.profile_changePhone_password_supportText),
                )
            },
            actionButton = {
                MaskComponent.ActionButton(
                    text = stringResource(id = ru.renrevia.data.R.string.profile_changePhone_password_actionButton_text),
                    onClick = {
                        keyboardController?.hide()
                        obtainEvent(ChangePhonePasswordScreenEvent.OnChangePasswordClicked)
                    },
                    enabled = {
                        actionState.value
                    }
                )
            }
        )
    }
}
