package ru.renrevia.androidApp.feature.actiondetail.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailViewState

@Composable
fun ActionDetailScreen(
    flow: StateFlow<ActionDetailViewState>,
    dispatch: (ActionDetailAction) -> Unit
) {
    val state by flow.collectAsMutableState()
    // The title is left empty because the action name is shown as a heading inside the content.
    backToolbarScreenContainer(
        title = "",
        isLoading = state.isLoading,
        onBack = {
            dispatch(ActionDetailAction.Back)
        },
        toolbarActions = {},
        isPullToRefresh = state.isRefreshing,
        onRefresh = {
            dispatch(ActionDetailAction.Refresh)
        },
        content = {
            ActionDetailContent(state = state, dispatch = dispatch)
        }
    )
}
