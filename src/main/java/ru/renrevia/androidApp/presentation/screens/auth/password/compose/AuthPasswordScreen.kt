/*
 * Connects AuthPasswordViewModel to the password screen. Its view state and handleViewEvent go to
 * AuthPasswordScreenView, and each code that SmsCodeReceiver extracts reaches the same handler as
 * an AcceptCodeFromRetriever event.
 */
package ru.renrevia.androidApp.presentation.screens.auth.password.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.domain.auth.password.AuthPasswordScreenEvent
import ru.renrevia.presentation.viewmodels.auth.AuthPasswordViewModel
import ru.renrevia.smslistener.SmsCodeReceiver

/**
 * viewModel() gives the instance held by the nearest ViewModelStoreOwner, so the same model
 * survives recomposition.
 */
@Composable
fun AuthPasswordScreen(model: AuthPasswordViewModel = viewModel()) {
    AuthPasswordScreenView(
        viewStateFlow = model.viewState,
        obtainEvent = model::handleViewEvent
    )

    listenSmsCode(obtainCode = model::handleViewEvent)
}

@Composable
fun listenSmsCode(obtainCode: (AuthPasswordScreenEvent) -> Unit) {
    // Every extracted code is wrapped in its own event, so the view model decides what to do with
    // repeats.
    SmsCodeReceiver { extractedCode ->
        obtainCode(AuthPasswordScreenEvent.AcceptCodeFromRetriever(extractedCode))
    }
}
