/*
 * Binds a StateFlow of ActionDetailViewState to the screen inside a back-toolbar container. It
 * turns back clicks and pull-to-refresh into ActionDetailScreenEvent values through dispatch.
 */
package ru.renrevia.androidApp.feature.actiondetail.presentation.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailScreenEvent
import ru.renrevia.feature.actiondetail.domain.model.ActionDetailViewState

@Composable
fun ActionDetailView(
    flow: StateFlow<ActionDetailViewState>,
    dispatch: (ActionDetailScreenEvent) -> Unit
) {
    // Reading the state through the delegate lets later reads below see the current value.
    val state by flow.collectAsMutableState()
    backToolbarScreenContainer(
        title = "",
        onBackClick = {
            dispatch(ActionDetailScreenEvent.OnBackClick)
        },
        isRefreshing = state.isRefreshing,
        onRefresh = {
            dispatch(ActionDetailScreenEvent.OnRefresh)
        },
        content = { topPadding ->
            if (state.isLoading) ActionLoadingView(Modifier.padding(top = topPadding))
            else ActionLoadedInfoView(state = state, onEvent = dispatch, topPadding = topPadding)
        }
    )
}
