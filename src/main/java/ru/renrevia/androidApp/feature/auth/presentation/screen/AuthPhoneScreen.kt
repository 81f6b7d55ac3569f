/*
 * Shows the phone-entry view, passing it the view model's state flow and its onEvent handler, so
 * the view sends every event back to the view model.
 */
package ru.renrevia.androidApp.feature.auth.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.auth.presentation.view.AuthPhoneScreenView
import ru.renrevia.feature.auth.presentation.viewmodel.AuthPhoneViewModel

@Composable
fun AuthPhoneScreen(
    model: AuthPhoneViewModel = koinViewModel()
) {
    AuthPhoneScreenView(model.state, model::onEvent)
}
