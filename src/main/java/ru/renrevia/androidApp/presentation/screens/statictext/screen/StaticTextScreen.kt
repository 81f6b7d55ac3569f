/*
 * Connects a StaticTextViewModel to StaticTextView, passing down its current state and routing
 * every view event to obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.statictext.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.presentation.viewmodels.statictext.StaticTextViewModel

@Composable
fun StaticTextScreen(
    model: StaticTextViewModel = viewModel()
) {


    // Reading the collected state recomposes the screen whenever the state flow emits.
    val viewState = model.state.collectAsState().value


    StaticTextView(
        viewState = viewState,
        eventHandler = model::obtainEvent
    )
}
