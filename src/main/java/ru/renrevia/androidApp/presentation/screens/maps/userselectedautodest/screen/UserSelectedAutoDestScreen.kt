/*
 * Collects the view model's state into Compose state, so each new value recomposes the stateless
 * view, which receives that value and the view model's event handler.
 */
package ru.renrevia.androidApp.presentation.screens.maps.userselectedautodest.screen

import androidx.compose.runtime.Composable
import ru.renrevia.presentation.viewmodels.maps.UserSelectedAutoDestViewModel
import androidx.compose.runtime.collectAsState

@Composable
fun UserSelectedAutoDestScreen(
    viewModel: UserSelectedAutoDestViewModel,
) {
    val state = viewModel.state.collectAsState()

    UserSelectedAutoDestScreenView(
        viewState = state.value,
        obtainEvent = viewModel::obtainEvent
    )
}
