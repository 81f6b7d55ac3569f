/*
 * Top-level screen composable that wraps the actions list in a toolbar with a back action and
 * refresh, and picks the body from the view state. Every user action is forwarded to the caller as
 * an ActionsListScreenEvent through onEvent.
 */
package ru.renrevia.androidApp.feature.actionslist.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.actionslist.domain.model.ActionsListScreenEvent
import ru.renrevia.feature.actionslist.domain.model.ActionsListViewState

@Composable
fun ActionsListScreenView(
    state: ActionsListViewState,
    onEvent: (ActionsListScreenEvent) -> Unit,
) {
    backToolbarScreenContainer(
        title = stringResource(R.string.title_actions_compaings),
        onBackClick = { onEvent(ActionsListScreenEvent.OnBackClick) },
        isRefreshing = state.isRefreshing,
        onRefresh = { onEvent(ActionsListScreenEvent.OnRefresh) },
        content = { topPadding ->
            if (state.isLoading) ActionsListPlaceholderList(Modifier.padding(top = topPadding))
            else if (state.actions.isEmpty()) ActionsListEmpty(state.banners, topPadding.value)
            else ActionsListView(
                state = state,
                topPadding = topPadding,
                onEvent = onEvent
            )
        }
    )
}
