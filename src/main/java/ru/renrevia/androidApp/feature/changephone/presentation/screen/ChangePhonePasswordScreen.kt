/*
 * Shows the password step of the phone change, together with a listener that reacts to one-shot
 * actions from the view model and to incoming SMS codes. The view model gets the route as its Koin
 * parameter, and its events channel is passed to the listener as a flow. Both the view and the
 * listener send events back through onEvent. When ShowPasswordChanged arrives, the listener sets a
 * flag, and the next composition shows a short toast and clears the flag.
 */
package ru.renrevia.androidApp.feature.changephone.presentation.screen

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.changephone.presentation.view.ChangePhonePasswordScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.changephone.domain.model.ChangePhonePasswordScreenAction
import ru.renrevia.feature.changephone.domain.model.ChangePhonePasswordScreenEvent
import ru.renrevia.feature.changephone.presentation.viewmodel.ChangePhonePasswordViewModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.smslistener.SmsCodeReceiver

@Composable
internal fun ChangePhonePasswordScreen(
    navAction: Route.ChangePhoneOldPassword,
    model: ChangePhonePasswordViewModel = koinViewModel { parametersOf(navAction) }
) {
    ChangePhonePasswordScreenView(
        state = model.state,
        dispatch = model::onEvent
    )
    ChangePhonePasswordScreenListener(
        actions = model.events.receiveAsFlow(),
        onAction = model::onEvent
    )
}

@Composable
internal fun ChangePhonePasswordScreenListener(
    actions: Flow<ChangePhonePasswordScreenAction>,
    onAction: (ChangePhonePasswordScreenEvent) -> Unit
) {
    val action by actions.collectAsMutableState()
    val context = LocalContext.current
    // Setting a flag is needed because stringResource can only be called from composition and
    // cannot run inside the LaunchedEffect coroutine.
    val shouldBroadcast = remember { mutableStateOf(false) }
    // Each code received by SMS is entered as the password.
    SmsCodeReceiver(onCodeReceived = { onAction(ChangePhonePasswordScreenEvent.PasswordChanged(it)) })
    // Keyed on the collected action, this effect runs again each time that value changes.
    LaunchedEffect(action) {
        when (action) {
            is ChangePhonePasswordScreenAction.ShowPasswordChanged -> {
                shouldBroadcast.value = true
            }
            // The action is null until the first one has been collected, and nothing happens then.
            null -> {}
        }
    }
    if (shouldBroadcast.value) {
        Toast.makeText(context, stringResource(R.string.password_changed), Toast.LENGTH_SHORT).show()
        // Clearing the flag during composition causes a recomposition in which the flag is false,
        // so each ShowPasswordChanged produces a single toast.
        shouldBroadcast.value = false
    }
}
