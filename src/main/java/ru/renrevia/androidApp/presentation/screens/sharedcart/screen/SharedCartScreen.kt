/*
 * Connects SharedCartViewModel to SharedCartScreenView: each emission of the view state recomposes
 * the view, and UI events go back through obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.sharedcart.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.renrevia.presentation.viewmodels.cart.SharedCartViewModel

@Composable
fun SharedCartScreen(
    viewModel: SharedCartViewModel,
) {
    val viewState by viewModel.viewState.collectAsState()

    SharedCartScreenView(
        viewState = viewState,
        eventHandler = viewModel::obtainEvent,
    )
}
