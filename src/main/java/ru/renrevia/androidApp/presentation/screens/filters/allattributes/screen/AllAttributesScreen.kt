/*
 * Links the view model to the stateless view. The state flow is collected as Compose state, so
 * each new value recomposes, and every event goes to onViewEvent.
 */
package ru.renrevia.androidApp.presentation.screens.filters.allattributes.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.renrevia.presentation.viewmodels.filters.AllAttributesViewModel

@Composable
fun AllAttributesScreen(viewModel: AllAttributesViewModel) {
    val viewState by viewModel.state.collectAsState()

    AllAttributesScreenView(
        viewState = viewState,
        eventHandler = viewModel::onViewEvent,
    )
}
