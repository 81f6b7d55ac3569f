/*
 * Puts the feedback-help content inside a back-toolbar screen, handing the view-state flow and
 * event callback down to FeedbackHelpView.
 */
package ru.renrevia.androidApp.feature.feedbackhelp.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackHelpScreenEvent
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackHelpViewState

/**
 * The state arrives as the StateFlow itself, not a collected value, so collecting it is left to
 * FeedbackHelpView; the container's content parameter is forwarded as that view's second argument.
 */
@Composable
fun FeedbackHelpScreenView(
    state: StateFlow<FeedbackHelpViewState>,
    onEvent: (FeedbackHelpScreenEvent) -> Unit
) {
    // The toolbar back press goes out as OnBackClick through onEvent; the body reads the same state
    // flow.
    backToolbarScreenContainer(
        title = stringResource(R.string.settings_help_feedback),
        onBackClick = { onEvent(FeedbackHelpScreenEvent.OnBackClick) },
        content = { FeedbackHelpView(state, it, onEvent) }
    )
}
