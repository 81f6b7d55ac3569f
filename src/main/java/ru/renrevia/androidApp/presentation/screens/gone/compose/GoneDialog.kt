/*
 * Binds GoneViewModel to GoneDialogView. Each new state value recomposes the view, and every view
 * event is passed to obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.gone.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.presentation.viewmodels.gone.GoneViewModel

@Composable
fun GoneDialog(
    model: GoneViewModel = viewModel()
) {
    val state by model.state.collectAsState()

    GoneDialogView(
        viewState = state,
        eventHandler = model::obtainEvent,
    )
}
