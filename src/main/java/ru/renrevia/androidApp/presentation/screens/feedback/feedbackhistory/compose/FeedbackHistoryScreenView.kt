/*
 * Draws the feedback history screen from the view model's state. The loading and refreshing flags
 * go into ScreenContainer, FeedbackHistoryToolbar fills its toolbar slot and
 * FeedbackHistoryContent fills its body. Every event is forwarded to obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhistory.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.ScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.feedback.models.feedbackhistory.FeedbackHistoryScreenEvent
import ru.renrevia.domain.feedback.models.feedbackhistory.FeedbackHistoryViewState

@Composable
fun feedbackHistoryScreenView(
    viewStateFlow: StateFlow<FeedbackHistoryViewState>,
    obtainEvent: (FeedbackHistoryScreenEvent) -> Unit,
) {
    // The loading flag, the refreshing flag and the content below are all read from this one
    // collected state.
    val feedbackHistoryViewState = viewStateFlow.collectAsMutableState()

    ScreenContainer(
        isLoading = feedbackHistoryViewState.value.isLoading,
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RectangleShape
            ),
        {},
        { FeedbackHistoryToolbar(obtainEvent) },
        isRefreshing = feedbackHistoryViewState.value.isRefreshing,
        onRefresh = { obtainEvent(FeedbackHistoryScreenEvent.OnRefreshData) },
    ) {
        FeedbackHistoryContent(feedbackHistoryViewState.value, obtainEvent)
    }
}
