/*
 * Renders the AutoDest detail screen as one scrolling list: a header with the entity's main info
 * first, then either an empty-reviews placeholder or the paged reviews. Every user action,
 * including the next-page request, goes back to the caller through the single obtainEvent
 * callback.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestdetail.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.components.FinishListObserverView
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailScreenEvent
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailViewState

@Composable
fun AutoDestDetailView(
    viewState: AutoDestDetailViewState,
    padding: Dp,
    obtainEvent: (AutoDestDetailScreenEvent) -> Unit
) {
    // Top padding comes from the caller, while the bottom is fixed so 32.dp of space always
    // follows the last item.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(top = padding, bottom = 32.dp)){
        item {
            AutoDestDetailMainInfoView(
                entity = viewState.entity,
                favoriteStateChanged = viewState.favoriteStateChanged,
                isInProgressFavorite = viewState.isInProgressFavorite,
                isInProgressPhone = viewState.isInProgressPhone,
                obtainEvent = obtainEvent,
                isSelectedPhone = viewState.isSelectedPhone,
            )
        }
        // The branch depends only on the isEmpty flag, not on the size of reviews.
        if (viewState.isEmpty) {
            item {
                EmptyReviewListView(
                    obtainEvent = obtainEvent,
                    isExist = viewState.isReviewExist
                )
            }
        } else {
            // Each row gets its own observer, which is given the row index, the total count and
            // the loading and end flags.
            itemsIndexed(viewState.reviews) { index, item ->
                // Requests the next page of reviews when the list is scrolled to its end
                FinishListObserverView(
                    index,
                    viewState.reviews.size,
                    viewState.moreReviewsLoading,
                    viewState.endReached,
                    { obtainEvent(AutoDestDetailScreenEvent.LoadNextPage) }
                )
                // With 3 reviews, indices 0 and 1 get a divider and index 2 does not.
                AutoDestUserReview(
                    item = item,
                    isShowDivider = index != viewState.reviews.lastIndex,
                    obtainEvent = obtainEvent
                )
            }
        }
    }
}
