/*
 * Renders the loaded actions as a two-column lazy grid of ShortActionCard items. Each item also
 * reports its position to FinishListObserver, which is the hook the grid uses to request the next
 * page. Card taps and advertising taps become events that carry the tapped action.
 */
package ru.renrevia.androidApp.feature.actionslist.presentation.view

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

import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.feature.actionslist.domain.model.ActionsListScreenEvent
import ru.renrevia.feature.actionslist.domain.model.ActionsListViewState

@Composable
fun ActionsListView(
    state: ActionsListViewState,
    topPadding: Dp,
    onEvent: (ActionsListScreenEvent) -> Unit,
) {
    // contentPadding is used instead of a modifier, so the first row starts at topPadding while
    // the grid still fills the whole area; the 22dp bottom keeps the last row off the edge.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = topPadding,
            bottom = 22.dp
        ),
        content = {
            itemsIndexed(state.actions)
            { index, act ->
                FinishListObserver(
                    index,
                    state.actions.size,
                    state.endReached,
                    state.moreActionsLoading
                ) {
                    // FinishListObserver decides when to page, using the index, total count,
                    // endReached and moreActionsLoading; this lambda only dispatches the request.
                    onEvent(ActionsListScreenEvent.LoadNextPage)
                }
                // With two fixed columns, even indices land on the left and odd ones on the right.
                // Index 2 gets start 4 and end 0, and index 3 gets start 4 and end 4, so both
                // outer edges and the column gap are 4dp.
                ShortActionCard(
                    // Cards in the right column also get end padding
                    modifier = Modifier.padding(
                        start = 4.dp,
                        top = 4.dp,
                        end = if (index % 2 != 0) 4.dp else 0.dp
                    ),
                    model = act,
                    onClick = { onEvent(ActionsListScreenEvent.OpenActionDetail(action = act)) },
                    onAdvertisingClick = {
                        onEvent(ActionsListScreenEvent.ShowAdvDialog(act))
                    }
                )
            }
        }
    )

}
