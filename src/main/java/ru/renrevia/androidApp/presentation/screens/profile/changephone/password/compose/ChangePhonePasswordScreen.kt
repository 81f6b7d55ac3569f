/*
 * Hosts the phone-change password step: the view draws the view model's state and sends user input
 * back as events. A separate listener consumes one-off actions from the view model's channel and
 * turns incoming SMS codes into events. A password-changed action sets a local flag, which shows a
 * short toast and is then cleared.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone.password.compose

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.profile.changephone.password.ChangePhonePasswordScreenAction
import ru.renrevia.domain.profile.changephone.password.ChangePhonePasswordScreenEvent
import ru.renrevia.presentation.viewmodels.profile.changephone.ChangePhonePasswordViewModel
import ru.renrevia.smslistener.SmsCodeReceiver

@Composable
fun ChangePhonePasswordScreen(model: ChangePhonePasswordViewModel = viewModel()) {
    // View input and listener input both go through obtainEvent, so every event reaches the view
    // model through the same entry point.
    ChangePhonePasswordScreenView(model.viewState.asStateFlow(), model::obtainEvent)

    ChangePhonePasswordScreenListener(
        model.actions.receiveAsFlow(),
        model::obtainEvent
    )
}

@Composable
fun ChangePhonePasswordScreenListener(
    action: Flow<ChangePhonePasswordScreenAction>,
    obtainEvent: (ChangePhonePasswordScreenEvent) -> Unit
) {
    val actionState = action.collectAsMutableState()

    val context = LocalContext.current
    val passwordChangedState = remember {
        mutableStateOf(false)
    }

    // Each code handed to this callback is forwarded to the view model as OnSmsCodeArrived.
    SmsCodeReceiver { smsCode ->
        obtainEvent(ChangePhonePasswordScreenEvent.OnSmsCodeArrived(smsCode))
    }

    // The effect is keyed on the latest action, so it reruns only when that value changes.
    LaunchedEffect(actionState.value) {
        when (actionState.value) {
            is ChangePhonePasswordScreenAction.ShowPasswordChanged -> {
                passwordChangedState.value = true
            }
            null -> Unit
        }
    }

    if (passwordChangedState.value) {
        Toast.makeText(
            context,
            stringResource(id = ru.renrevia.data.R.string.profile_validatePhone_code_success),
            Toast.LENGTH_SHORT
        ).show()

        // The flag is cleared right after show so that later recompositions do not repeat the
        // toast.
        passwordChangedState.value = false
    }
}
