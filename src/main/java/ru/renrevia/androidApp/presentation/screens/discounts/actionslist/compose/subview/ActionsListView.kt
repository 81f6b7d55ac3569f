/*
 * Shows the actions list as a two-column lazy grid and passes paging and taps up as
 * ActionsListScreenEvent values through obtainEvent, keeping no state of its own. The next page is
 * requested from inside item composition, so the caller has to set moreActionsLoading or
 * endReached to stop repeated LoadNextPage events.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.actionslist.compose.subview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.domain.discounts.models.actionslist.ActionsListScreenEvent
import ru.renrevia.domain.discounts.models.actionslist.ActionsListViewState

@Composable
fun ActionsListView(
    viewState: ActionsListViewState,
    topPadding: Dp,
    obtainEvent: (ActionsListScreenEvent) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = topPadding, bottom = 22.dp)
    ) {
        itemsIndexed(
            items = viewState.actions,
            key = { index, item -> "${item.name}#$index" },
        ) { index, model ->
            // Request the next page once the last loaded item is shown
            if (index >= viewState.actions.size - 1 &&
                !viewState.endReached && !viewState.moreActionsLoading) {
                obtainEvent(ActionsListScreenEvent.LoadNextPage)
            }
            // Odd indices sit in the right column, so only they get end padding; each card's 4dp
            // start padding forms the gap between columns.
            val endPadding = if (index % 2 != 0) 4f.dp else 0f.dp
            val modifier = Modifier.padding(start = 4.dp, end = endPadding, top = 4.dp, bottom = 0.dp)

            ActionCard(
                modifier = modifier,
                model = model,
                onActionClick = {
                    obtainEvent(ActionsListScreenEvent.OpenActionDetail(model))
                },
                onAdvInfoClick = {
                    obtainEvent(ActionsListScreenEvent.ShowAdvDialog(model))
                }
            )
        }
    }
}
