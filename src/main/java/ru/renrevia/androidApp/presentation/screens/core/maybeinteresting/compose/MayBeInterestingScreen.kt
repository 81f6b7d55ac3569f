/*
 * Connects the view model to the stateless view: the observed viewState is passed in as UI state,
 * and each event goes to obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.core.maybeinteresting.compose

import androidx.compose.runtime.Composable
import ru.renrevia.presentation.viewmodels.core.MayBeInterestingViewModel
import unnamed.rememberUiState

@Composable
fun MayBeInterestingScreen(
    viewModel: MayBeInterestingViewModel,
) {
    MayBeInterestingScreenView(
        viewState = rememberUiState(viewModel.viewState),
        eventHandler = viewModel::obtainEvent,
    )
}
