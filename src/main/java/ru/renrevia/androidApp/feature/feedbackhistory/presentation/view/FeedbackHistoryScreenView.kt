package ru.renrevia.androidApp.feature.feedbackhistory.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.screenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.feedbackhistory.domain.model.FeedbackHistoryViewState

@Composable
fun renderScreen(model : StateFlow<FeedbackHistoryViewState>, onAction: (FeedbackHistoryAction) -> Unit){

    // Reading state.value below subscribes this composable, so each new view state recomposes the
    // screen.
    val state = model.collectAsMutableState()

    screenContainer(
        isLoading = state.value.isLoading,
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.backgroundPrimary, RectangleShape),
        placeholder = { renderPlaceholderList() },
        toolbarContent = { renderToolbar(onAction) },
        refreshState = state.value.isRefreshing,
        onRefresh = remember(onAction) {
            {
                onAction(FeedbackHistoryAction.RefreshListData)
            }
        },
    ) {
        CategoryInfoContent(onAction, state)
    }

}
