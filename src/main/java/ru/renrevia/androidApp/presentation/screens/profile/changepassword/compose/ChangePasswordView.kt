/*
 * Draws the change-password card from a ChangePasswordViewState and sends each text edit and
 * button click back through obtainEvent as a ChangePasswordEvent. It keeps no state of its own:
 * every field value, hint and button flag is read from viewState, so the screen changes only when
 * the caller supplies a new state after handling an event. Whether timerSeconds is null decides
 * the top section. While it has a value, the SMS code input and the countdown are shown; otherwise
 * the old-password field and a resend button appear. The private CodeInput puts a caption above
 * the code field.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changepassword.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Button
import ru.renrevia.androidApp.ui.components.CodeBySmsTimerView
import ru.renrevia.androidApp.ui.components.textinputs.CodeTextInput
import ru.renrevia.androidApp.ui.components.textinputs.PasswordHintColor
import ru.renrevia.androidApp.ui.components.textinputs.PasswordTextInput
import ru.renrevia.domain.profile.changepassword.ChangePasswordEvent
import ru.renrevia.domain.profile.changepassword.ChangePasswordViewState
import ru.renrevia.domain.profile.changepassword.PasswordStrength

@Composable
fun ChangePasswordView(
    viewState: ChangePasswordViewState,
    obtainEvent: (ChangePasswordEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.change_password),
            color = RenreviaTheme.colors.title,
            style = RenreviaTheme.typography.heading
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The target is a Boolean rather than the seconds value, so the fade runs only when a
        // timer appears or goes away, not on every tick of the countdown.
        AnimatedContent(
            modifier = Modifier.fillMaxWidth(),
            targetState = viewState.timerSeconds != null,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Old password animation",
        ) { isCodeSent ->
            if (isCodeSent) {
                // Each keystroke in the code field reaches the caller as InputPasswordCodeEvent;
                // CodeInput hands the lambda straight to the text input.
                CodeInput(
                    value = viewState.passwordCode,
                    onValueChange = {
                        obtainEvent.invoke(ChangePasswordEvent.InputPasswordCodeEvent(it))
                    }
                )
            } else {
                PasswordTextInput(
                    modifier = Modifier.fillMaxWidth(),
                    value = viewState.oldPassword,
                    label = stringResource(R.string.old_password),
                    onValueChange = {
                        obtainEvent.invoke(ChangePasswordEvent.InputOldPasswordEvent(it))
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The resend button appears exactly when the old-password field is shown, since both
        // depend on timerSeconds being null; once a timer value arrives, the countdown below takes
        // its place.
        if (viewState.timerSeconds == null) {
            Button(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = {
                    Text(text = stringResource(R.string.resend_code))
                },
                onClick = {
                    obtainEvent.invoke(
                        ChangePasswordEvent.ResendPasswordCodeClickEvent
                    )
                }
            )
        }
        // The countdown is drawn only while timerSeconds is non-null and is given the current
        // remaining seconds on each new state.
        viewState.timerSeconds?.let { seconds ->
            CodeBySmsTimerView(
                modifier = Modifier.fillMaxWidth(),
                seconds = seconds,
                0
            )
        }
        Spacer(modifier = Modifier.height(28.dp))
        // Maps the new password's strength to its hint text; any value other than the three listed
        // gives an empty hint, so no strength label shows.
        val password = when(viewState.newPasswordStrength) {
            PasswordStrength.Weak -> stringResource(R.string.weak_password)
            PasswordStrength.Medium -> stringResource(R.string.medium_password)
            PasswordStrength.Strong -> stringResource(R.string.strong_password)
            else -> ""
        }
        // Only Weak is grey; Medium, Strong and any other value are green, and that colour is
        // chosen even when the hint text is empty.
        val color = when (viewState.newPasswordStrength) {
            PasswordStrength.Weak -> PasswordHintColor.Grey
            else -> PasswordHintColor.Green
        }
        // This field shows currentPassword but emits InputNewPasswordEvent, so currentPassword is
        // where the state keeps the new password as it is typed.
        PasswordTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = viewState.currentPassword,
            label = stringResource(R.string.password),
            hint = password,
            hintColor = color,
            onValueChange = {
                obtainEvent.invoke(ChangePasswordEvent.InputNewPasswordEvent(it))
            }
        )
        Spacer(modifier = Modifier.height(24.dp))
        // An empty repeat field shows no hint, so no mismatch message appears before the user
        // types; after that, the text follows isRepeatPasswordCorrect as computed by whoever
        // builds the state.
        val hint = when {
            viewState.repeatPassword.isEmpty() -> ""
            viewState.isRepeatPasswordCorrect -> stringResource(R.string.passwords_match)
            else -> stringResource(R.string.passwords_not_match)
        }
        // The colour ignores emptiness: an empty field with the flag false gets red, paired with
        // an empty hint string.
        val hintColor = if (viewState.isRepeatPasswordCorrect) PasswordHintColor.Green else PasswordHintColor.Red
        PasswordTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = viewState.repeatPassword,
            label = stringResource(R.string.password_confirm),
            hint = hint,
            hintColor = hintColor,
            onValueChange = {
                obtainEvent.invoke(ChangePasswordEvent.RepeatNewPasswordInputEvent(it))
            }
        )
        Spacer(modifier = Modifier.height(38.dp))
        // The click event carries no data, so the handler must change the password using the
        // values it already gathered from the earlier input events; loading and enabled come
        // straight from the state.
        Button(
            text = stringResource(R.string.change),
            modifier = Modifier.fillMaxWidth(),
            isLoading = viewState.isChangeButtonLoading,
            enabled = viewState.isChangeButtonEnabled,
            onClick = { obtainEvent.invoke(ChangePasswordEvent.OnChangeButtonClickedEvent) }
        )
    }
}

@Composable
private fun CodeInput(
    value: String,
    onValueChange: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.check_and_get_by_sms),
            color = RenreviaTheme.colors.subtitle,
            style = RenreviaTheme.typography.caption
        )
        Spacer(modifier = Modifier.height(18.dp))
        CodeTextInput(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            value = value,
            onValueChange = onValueChange
        )
    }
}
