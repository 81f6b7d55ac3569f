/*
 * Renders the feedback chat screen from a StateFlow of view state. The toolbar title is chosen
 * from the feedback number, and back clicks are sent out as an OnBackClick event. The content area
 * shows either the placeholder or the chat content, both given the container's padding.
 */
package ru.renrevia.androidApp.feature.feedbackchat.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatScreenEvent
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatViewState

@Composable
fun FeedbackChatScreenView(
    flow: StateFlow<FeedbackChatViewState>,
    onEvent: (FeedbackChatScreenEvent) -> Unit
) {

    // collectAsState recomposes this function each time the flow emits a new state.
    val state = flow.collectAsState()

    // When the number is empty, the title is a plain one; otherwise, the number is formatted into
    // the title string.
    val title = if (state.value.feedbackNumber.isEmpty())
        stringResource(id = R.string.feedbackChatTitle)
    else
        stringResource(id = R.string.feedbackChatScreenTitle, state.value.feedbackNumber)

    backToolbarScreenContainer(
        title = title,
        onBackClick = { onEvent(FeedbackChatScreenEvent.OnBackClick) },
        // The skeleton stands in for the content while the chat loads.
        content = { if (state.value.isLoading) FeedbackChatSkeleton(it) else FeedbackChatContent(state.value, it, onEvent) }
    )

}
