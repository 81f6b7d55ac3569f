/*
 * Bridges the view model to the stateless preview view: its state is collected as Compose state so
 * every new value recomposes the view, and its handleViewEvent is passed as the single event
 * callback.
 */
package ru.renrevia.androidApp.presentation.screens.surveys.questionnairepreview.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.renrevia.domain.survey.models.QuestionnairePreviewScreenViewState
import ru.renrevia.presentation.viewmodels.surveys.QuestionnairePreviewViewModel

@Composable
public fun questionnairePreviewScreen(viewModel: QuestionnairePreviewViewModel) {
  // Calling collectAsState without an initial value starts from the flow's current value, so the
  // first frame already has a state to draw.
  val state: QuestionnairePreviewScreenViewState by viewModel.state.collectAsState()

  questionnairePreviewView(
      viewState = state,
      obtainEvent = viewModel::handleViewEvent
  )
}
