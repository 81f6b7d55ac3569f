/*
 * Connects the view model to the stateless content. It collects the view model's state flow as
 * Compose state and passes obtainEvent as the handler, remembered per view model instance.
 */
package ru.renrevia.androidApp.presentation.screens.vitswipe.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import ru.renrevia.presentation.viewmodels.vitamins.WipeVitaminsViewModel

@Composable
fun WipeVitaminsScreen(
    viewModel: WipeVitaminsViewModel
) {
    WipeVitaminsContent(
        viewState = viewModel.state.collectAsState().value,
        eventHandler = remember(viewModel) { viewModel::obtainEvent }
    )
}
