/*
 * Connects AuthPhoneViewModel to AuthPhoneScreenView, passing its state flow for rendering and
 * onEvent as the single sink for user actions.
 */
package ru.renrevia.androidApp.presentation.screens.auth.phone.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.presentation.viewmodels.auth.AuthPhoneViewModel

@Composable
fun AuthPhoneScreen(model: AuthPhoneViewModel = viewModel()) {
    AuthPhoneScreenView(
        viewStateFlow = model.state,
        obtainEvent = model::onEvent
    )
}
