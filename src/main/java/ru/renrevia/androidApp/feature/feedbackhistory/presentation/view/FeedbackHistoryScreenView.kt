/*
 * Shows the feedback history screen from a StateFlow of FeedbackHistoryViewState and passes every
 * user action back through onAction. screenContainer supplies the toolbar and pull-to-refresh. The
 * body switches between the skeleton list and the real content based on isLoading.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.screenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryScreenEvent
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryViewState

@Composable
fun renderScreen(model : StateFlow<FeedbackHistoryViewState>, onAction: (FeedbackHistoryScreenEvent) -> Unit){

    // Each read of state.value below takes the latest emitted view state.
    val state = model.collectAsMutableState()

    screenContainer(
        isMainScreenState = false,
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.backgroundPrimary, RectangleShape),
        toolbarContent = { renderToolbar(onAction) },
        isRefreshing = state.value.isRefreshing,
        onRefresh = remember(onAction) {
            {
                onAction(FeedbackHistoryScreenEvent.OnRefresh)
            }
        },
    ) { topPadding ->
        // The placeholder stands in for the list while the first page loads; the help section
        // above the list opens a new request.
        if (state.value.isLoading) {
            renderPlaceholderList()
        } else {
            // The top padding from the container keeps the content below the toolbar.
            Column(Modifier.padding(top = topPadding)) {
                FeedbackHelpSection(onHelpClick = { onAction(FeedbackHistoryScreenEvent.CreateNewFeedback) })
                // Paging flags are translated here. moreFeedbackLoading becomes isLoading for the
                // footer, and hasMore is the inverse of endReached: for example, endReached = true
                // gives hasMore = false.
                FeedbackHistoryView(
                    items = state.value.feedbackList,
                    isLoading = state.value.moreFeedbackLoading,
                    hasMore = !state.value.endReached,
                    onEvent = onAction
                )
            }
        }
    }

}
