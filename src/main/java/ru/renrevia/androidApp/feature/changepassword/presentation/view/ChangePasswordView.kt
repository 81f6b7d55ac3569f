/*
 * Draws the change-password card from ChangePasswordViewState alone and turns each input and
 * button into a ChangePasswordScreenEvent sent through onEvent. timerSeconds drives the steps:
 * while it is null, only a send-by-SMS button is shown; once it is non-null, the code input fades
 * in and a countdown replaces the button. The hints come from newPasswordStrength and
 * isRepeatPasswordCorrect. No state is kept here, so every change shows up only once a new uiState
 * arrives.
 */
package ru.renrevia.androidApp.feature.changepassword.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import ru.renrevia.androidApp.ui.components.CodeBySmsTimerView
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.textinputs.CodeTextInput
import ru.renrevia.androidApp.ui.components.textinputs.PasswordHintColor
import ru.renrevia.androidApp.ui.components.textinputs.PasswordTextInput
import ru.renrevia.feature.changepassword.domain.model.ChangePasswordScreenEvent
import ru.renrevia.feature.changepassword.domain.model.ChangePasswordViewState
import ru.renrevia.feature.changepassword.domain.model.PasswordStrength

@Composable
fun ChangePasswordView(
    uiState: ChangePasswordViewState,
    onEvent: (ChangePasswordScreenEvent) -> Unit,
) {
    val localContainerModifier = Modifier
        .fillMaxWidth()
        .background(
            color = RenreviaTheme.colors.cardBackground,
            shape = RoundedCornerShape(20.dp)
        )
        .padding(horizontal = 16.dp, vertical = 20.dp)

    Column(
        modifier = localContainerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = 2131886268),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.subtitle
        )

        Spacer(modifier = Modifier.height(20.dp))

        val isPasswordCorrect = uiState.isRepeatPasswordCorrect
        // Keyed on the same null check as the button and timer below, so the code step appears in
        // the same recomposition that swaps the button for the countdown. When the key is false,
        // the lambda draws nothing, so only the old step's fade-out is visible.
        AnimatedContent(
            targetState = uiState.timerSeconds != null,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Old password animation",
            content = { isCodeRequested ->
                if (isCodeRequested) {
                    // The field shows currentPassword, and edits go out as OldPasswordChanged.
                    // What it displays therefore depends on the state holder writing that value
                    // back.
                    CodeStep(
                        value = uiState.currentPassword,
                        onEvent = onEvent,
                    )
                }
            },
        )

        Spacer(modifier = Modifier.height(10.dp))

        val code = uiState.timerSeconds
        // A null timer means no code has been requested yet, so the button sends
        // SendPasswordBySms. Any non-null value, including 0, shows the countdown instead, so the
        // button returns only when state sets timerSeconds back to null.
        if (code == null) {
            Button(
                onClick = { onEvent(ChangePasswordScreenEvent.SendPasswordBySms) },
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                Text(
                    text = stringResource(id = R.string.h_access_change_password_repeat_hint1),
                )
            }
        }
        else{
                CodeBySmsTimerView(
                    modifier = Modifier.fillMaxWidth(),
                    secondsLeft = code,
                )

        }
        Spacer(modifier = Modifier.height(28.dp))

        // Hint under the new password field depends on its strength
        val hintText = when (uiState.newPasswordStrength.ordinal) {
            // Branches on the ordinal, not on the enum constant. Ordinals 0 to 2 get a text hint,
            // ordinal 3 gets an empty string, and any other ordinal throws
            // NoWhenBranchMatchedException. Reordering or adding PasswordStrength constants
            // therefore changes which hint appears.
            0 -> stringResource(id = 2131887522)
            1 -> stringResource(id = 2131886946)
            2 -> stringResource(id = 2131887467)
            3 -> ""
            else -> throw NoWhenBranchMatchedException()
        }

        PasswordTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = uiState.newPassword,
            label = stringResource(id = 2131887086),
            hint = hintText,
            hintColor = when(uiState.newPasswordStrength) {
                // Only Weak is grey; every other strength is green, including the one whose hint
                // is empty.
                PasswordStrength.Weak -> PasswordHintColor.Grey
                else -> PasswordHintColor.Green
            },
            onChange = { password ->
                onEvent(ChangePasswordScreenEvent.NewPasswordChanged(password))
            }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // An empty repeat field shows no hint. Otherwise one of two texts is picked by
        // isRepeatPasswordCorrect.
        val labelText = when {
            uiState.repeatPassword.isEmpty() -> ""
            isPasswordCorrect -> stringResource(id = 2131887191)
            else -> stringResource(id = 2131887190)
        }

        // The hint colour depends only on isPasswordCorrect, not on whether the field is empty. An
        // empty field still gets red or green, but with an empty hint.
        PasswordTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = uiState.repeatPassword,
            label =  stringResource(id = 2131887360),
            hint = labelText,
            hintColor = if (isPasswordCorrect) PasswordHintColor.Green else PasswordHintColor.Red,
            onChange = { newPassword ->
                onEvent(ChangePasswordScreenEvent.RepeatPasswordChanged(newPassword))
            },
        )
        Spacer(modifier = Modifier.height(38.dp))
        // Enabled and loading come straight from state, and the view adds no checks of its own.
        // Whether EditPassword can be sent is decided by whatever sets isChangeButtonEnabled.
        PrimaryButton(
            stringResource(id = 2131886254),
            Modifier.fillMaxWidth(),
            isEnabled = uiState.isChangeButtonEnabled,
            isLoading = uiState.isChangeButtonLoading,
        ) {
            onEvent(ChangePasswordScreenEvent.EditPassword)
        }
    }
}

    @Composable
    private fun CodeStep(
        value: String,
        onEvent: (ChangePasswordScreenEvent) -> Unit,
    ) {
        // The label aligns to the start, while the code input centres itself through its own align
        // modifier.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = 2131886318),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(18.dp))
            CodeTextInput(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                value = value,
                onChange = { onEvent(ChangePasswordScreenEvent.OldPasswordChanged(it)) },
            )
        }
    }
