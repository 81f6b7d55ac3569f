/*
 * Renders the action detail screen inside a back-toolbar container. It collects the view state and
 * turns back and refresh gestures into ActionDetailScreenEvent calls.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actiondetail.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.discounts.models.actiondetail.ActionDetailScreenEvent
import ru.renrevia.domain.discounts.models.actiondetail.ActionDetailViewState

@Composable
fun ActionDetailView(
    viewStateFlow: StateFlow<ActionDetailViewState>,
    obtainEvent: (ActionDetailScreenEvent) -> Unit
) {
    val viewState by viewStateFlow.collectAsMutableState()

    // Loading and refreshing indicators come straight from the view state flags; the title and
    // toolbar content are left empty.
    backToolbarScreenContainer(
        title = "",
        toolBarContent = { },
        isDataLoading = viewState.isLoading,
        onBackAction = { obtainEvent.invoke(ActionDetailScreenEvent.OnBack) },
        isRefreshing = viewState.isRefreshing,
        onRefresh = { obtainEvent.invoke(ActionDetailScreenEvent.OnRefresh) },
    ) {
        // The body gets both the event callback and the whole state.
        BoughtBeforeToolbarContent(obtainEvent, viewState)
    }
}
