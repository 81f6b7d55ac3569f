/*
 * Connects the claim screen's view model, taken from the current ViewModelStoreOwner by default,
 * to the stateless view by passing it the state flow and event handler.
 */
package ru.renrevia.androidApp.presentation.screens.core.claimadvinfo.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.presentation.viewmodels.core.ClaimAdvViewModel

@Composable
fun ClaimAdvInfoScreen(model: ClaimAdvViewModel = viewModel()) {
    ClaimAdvInfoScreenView(model.state, model::obtainEvent)
}
