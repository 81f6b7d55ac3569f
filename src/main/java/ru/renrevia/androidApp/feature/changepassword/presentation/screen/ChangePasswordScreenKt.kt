/*
 * Hosts the change-password screen by getting a ChangePasswordViewModel from Koin with the route
 * as its parameter. It passes the view model's state and event handler to the view. An SMS
 * listener sends incoming codes to that same handler.
 */
package ru.renrevia.androidApp.feature.changepassword.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.changepassword.presentation.view.ChangePasswordScreenView
import ru.renrevia.feature.changepassword.presentation.viewmodel.ChangePasswordViewModel
import ru.renrevia.feature.changepassword.domain.model.ChangePasswordScreenEvent
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.smslistener.SmsCodeReceiver

@Composable
fun ChangePasswordScreen(
    route: Route.ChangePassword,
    viewModel: ChangePasswordViewModel = koinViewModel { parametersOf(route) },
) {
    // asStateFlow gives the view a read-only flow, so only the view model can change the state.
    val state = viewModel.state.asStateFlow()
    ChangePasswordScreenView(
        uiState = state,
        onEvent = viewModel::onEvent,
    )
    // Received SMS codes go through the same handler as user input, as the entered code.
    SmsCodeListener(viewModel::onEvent)
}

@Composable
fun SmsCodeListener(action: (ChangePasswordScreenEvent) -> Unit) {
    // Each received code is wrapped as OldPasswordChanged, so it updates the old password value
    // just as typing there would.
    SmsCodeReceiver { code -> action(ChangePasswordScreenEvent.OldPasswordChanged(code)) }
}
