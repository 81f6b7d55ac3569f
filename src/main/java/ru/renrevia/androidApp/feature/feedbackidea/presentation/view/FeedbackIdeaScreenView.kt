/*
 * Shows the feedback idea screen inside a back toolbar, reading view state from the StateFlow and
 * passing it, with the event callback, down to FeedbackIdeaView.
 */
package ru.renrevia.androidApp.feature.feedbackidea.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaScreenEvent
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaViewState

@Composable
fun FeedbackIdeaScreenView(
    flow: StateFlow<FeedbackIdeaViewState>,
    onEvent: (FeedbackIdeaScreenEvent) -> Unit
) {
    val state by flow.collectAsState()
    val title = stringResource(id = R.string.feedback_idea)
    // Remembered per onEvent, so the back handler keeps the same instance across recompositions
    // until the callback itself changes.
    val onClickBackAction = remember(onEvent) {
        { onEvent(FeedbackIdeaScreenEvent.OnBackClick) }
    }
    backToolbarScreenContainer(
        title = title,
        onBackClick = onClickBackAction
    ) {
        // The container lambda's argument value is forwarded as the content's top padding.
        FeedbackIdeaView(
            state = state,
            topPadding = it.value,
            onEvent = onEvent
        )
    }
}
