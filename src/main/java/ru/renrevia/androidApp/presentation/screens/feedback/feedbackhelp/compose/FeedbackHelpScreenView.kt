/*
 * Draws the feedback-help screen inside a back-toolbar container and turns the back press and
 * every toolbar click into a FeedbackHelpScreenEvent for the caller. It keeps no state of its own.
 * What the order, history, appeal and browser clicks lead to is decided entirely by whoever
 * handles obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhelp.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpScreenEvent
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpViewState

@Composable
fun FeedbackHelpScreenView(
    viewStateFlow: StateFlow<FeedbackHelpViewState>,
    obtainEvent: (FeedbackHelpScreenEvent) -> Unit
) {
    // collectAsState starts from the StateFlow's current value, so the first frame already shows
    // real state, and every new emission recomposes the toolbar content.
    val viewState = viewStateFlow.collectAsState()
    backToolbarScreenContainer(
        title = stringResource(R.string.toolbar_feedback),
        onBack = { obtainEvent.invoke(FeedbackHelpScreenEvent.OnBackClick) },
        useClearStatusBar = false,
        toolbarContent = {
            FeedbackHelpToolbarContent(
                viewState = viewState.value,
                onOrderClick = {
                    obtainEvent.invoke(FeedbackHelpScreenEvent.OpenOrdersChooser)
                },
                onFireBrowserClick = {
                    obtainEvent.invoke(FeedbackHelpScreenEvent.NavigateToFirebrowserScreen)
                },
                onOrdersHistoryClick = {
                    obtainEvent.invoke(FeedbackHelpScreenEvent.NavigateToHistoryScreen)
                },
                onAppealHistoryClick = {
                    obtainEvent.invoke(FeedbackHelpScreenEvent.NavigateToAppealHistoryScreen)
                },
            )
        }
    )
}
