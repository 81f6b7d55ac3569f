/*
 * Binds the survey view model to its stateless view: each emitted state recomposes the view, and
 * view events route back to handleViewEvent.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.firstorder.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.renrevia.presentation.viewmodels.surveys.FirstOrderSurveyViewModel

@Composable
fun FirstOrderSurveyScreen(viewModel: FirstOrderSurveyViewModel) {
    val viewState by viewModel.state.collectAsState()

    FirstOrderSurveyScreenView(viewState, viewModel::handleViewEvent)
}
