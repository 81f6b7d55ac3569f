package ru.renrevia.androidApp.feature.feedbackhelp.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer

@Composable
fun FeedbackHelpScreen(
    state: StateFlow<FeedbackHelpState>,
    input: (FeedbackHelpAction) -> Unit
) {
    // The toolbar back press goes out as OnBackClick through input; the body reads the same state
    // flow.
    backToolbarScreenContainer(
        title = stringResource(R.string.settings_help_feedback),
        onBackClick = { input(FeedbackHelpAction.OnBackClick) },
        content = { feedbackHelpContent(state, input) }
    )
}
