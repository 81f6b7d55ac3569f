/*
 * Renders the password step from the view model's state and routes both user actions and codes
 * received by SMS into that same view model as events.
 */
package ru.renrevia.androidApp.feature.authpassword.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.authpassword.presentation.view.AuthPasswordScreenView
import ru.renrevia.feature.authpassword.domain.model.AuthPasswordScreenEvent
import ru.renrevia.feature.authpassword.presentation.viewmodel.AuthPasswordViewModel
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.smslistener.SmsCodeReceiver

/**
 * Koin builds the view model with the route info as a parameter, so the view model receives this
 * screen's arguments.
 */
@Composable
fun AuthPasswordScreen(
    info: Route.AuthPassword,
    model: AuthPasswordViewModel = koinViewModel { parametersOf(info) },
) {
    AuthPasswordScreenView(
        stateFlow = model.state,
        onAction = { model.onEvent(it.event) },
    )
    // Each code arriving by SMS is wrapped as an AutoPassPassword event.
    SmsCodeListener(
        onCode = { code -> model.onEvent(AuthPasswordScreenEvent.AutoPassPassword(code)) },
    )
}

@Composable
fun SmsCodeListener(onCode: (String) -> Unit) {
    // Wraps the receiver so callers supply only a String callback, and forwards each code
    // unchanged.
    SmsCodeReceiver { code -> onCode(code) }
}
