/*
 * Renders the detail screen as one lazy column: a main-info item, a review-section item, then one
 * row per loaded review. Each review row also drives paging by passing its index, the list size
 * and the loading and end flags to FinishListObserver, which can emit LoadNextPage through
 * onEvent.
 */
package ru.renrevia.androidApp.feature.autodestdetail.presentation.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailScreenEvent
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailViewState

@Composable
fun AutoDestDetailView(
    state: AutoDestDetailViewState,
    topPadding: Dp,
    onEvent: (AutoDestDetailScreenEvent) -> Unit
) {
    // Top padding comes from the toolbar container so the first item starts below it; the extra 32
    // dp leaves space after the last review.
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = topPadding, bottom = 32.dp)
    ) {
        // The point's card (map, photos, hours, phones, choose button) comes first.
        item { AutoDestMainInfo(state, onEvent) }
        item { AutoDestReviewSection(state, onEvent) }
        itemsIndexed(
            items = state.reviews,
            key = { index, _ -> index }
        ) { index, model ->
            // Requests the next page once the list scrolls close to its end
            FinishListObserver(
                index,
                state.reviews.size,
                state.moreReviewsLoading,
                state.endReached,
                { onEvent(AutoDestDetailScreenEvent.LoadNextPage) }
            )
            // The second argument is true only for the last loaded review, for example index 9
            // when ten reviews are loaded.
            AutoDestUserReviewView(
                model,
                index == state.reviews.lastIndex,
                { onEvent(it) }
            )
        }
    }
}
