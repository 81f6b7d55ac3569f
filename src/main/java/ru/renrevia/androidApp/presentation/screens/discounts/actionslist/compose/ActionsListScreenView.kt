/*
 * Renders the actions list inside a back-toolbar container and maps toolbar back and
 * pull-to-refresh gestures to screen events for the caller.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actionslist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.domain.discounts.models.actionslist.ActionsListScreenEvent
import ru.renrevia.domain.discounts.models.actionslist.ActionsListViewState

@Composable
fun ActionsListScreenView(
    viewState: ActionsListViewState,
    obtainEvent: (ActionsListScreenEvent) -> Unit
) {

    val toolbarTitle = stringResource(id = R.string.actions_list_toolbar_main)

    // The loading and refreshing flags are read from the state on every recomposition. Only the
    // back and refresh gestures produce events.
    backToolbarScreenContainer(
        toolbarTitle = toolbarTitle,
        isLoading = viewState.isLoading(),
        onBackTapped = { obtainEvent.invoke(ActionsListScreenEvent.Back) },
        isRefreshing = viewState.isRefreshing(),
        onRefresh = { obtainEvent.invoke(ActionsListScreenEvent.Refresh) },
        errorOperation = { }
    ) {
        // The content slot delegates to the state's ErrorOperation, which receives the same event
        // callback and can send further events.
        viewState.ErrorOperation(obtainEvent)
    }
}
