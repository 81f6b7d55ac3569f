/*
 * Draws the idea feedback screen inside a toolbar container with a back button and a title from
 * R.string.idea. It collects the view state from the given flow, so the screen recomposes whenever
 * that state changes.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackidea.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.feedback.models.feedbackidea.FeedbackIdeaScreenEvent
import ru.renrevia.domain.feedback.models.feedbackidea.FeedbackIdeaViewState

@Composable
fun FeedbackIdeaScreenView(
    viewStateFlow: StateFlow<FeedbackIdeaViewState>,
    obtainEvent: (FeedbackIdeaScreenEvent) -> Unit
) {
    // Keeps a subscription to the flow for as long as this composable stays in composition.
    val state = viewStateFlow.collectAsState()

    // Back is not handled here. It is sent as OnBackClick for the model to handle.
    backToolbarScreenContainer(
        title = stringResource(R.string.idea),
        onBackClick = { obtainEvent.invoke(FeedbackIdeaScreenEvent.OnBackClick) }
    ) {

    }
}
