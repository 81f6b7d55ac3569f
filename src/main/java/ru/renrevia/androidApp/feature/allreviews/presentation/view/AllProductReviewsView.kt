/*
 * Shows a product's reviews as a scrolling list and turns user actions into screen events sent
 * through onEvent. Each row has a FinishListObserver that can send LoadNextPage, plus a
 * ReviewListItem that wraps its claim, delete and edit clicks in the matching event. The state
 * supplies the reviews and the endReached and moreReviewsLoading flags passed to each observer.
 */
package ru.renrevia.androidApp.feature.allreviews.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productreview.ReviewListItem
import ru.renrevia.feature.allreviews.domain.model.AllProductReviewsScreenEvent
import ru.renrevia.feature.allreviews.domain.model.AllProductReviewsViewState

@Composable
fun AllProductReviewsView(
    state: AllProductReviewsViewState,
    onEvent: (AllProductReviewsScreenEvent) -> Unit
) {
    // Leaves 82dp of empty space below the last review.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.surface),
        contentPadding = PaddingValues(bottom = 82.dp)
    ) {
        // Row keys come from each review's hashCode, so reviews with equal hashes would produce
        // the same key.
        itemsIndexed(
            items = state.reviews,
            key = { _, review -> review.hashCode() }
        ) { index, content ->
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = state.reviews.size,
                isScrolling = state.endReached,
                isLoading = state.moreReviewsLoading
            ) {
                // The observer decides when this runs, using the row index, the list size and the
                // two state flags.
                onEvent(AllProductReviewsScreenEvent.LoadNextPage)
            }
            // isLast holds only for the final row: with 5 reviews, lastIndex is 4, so only index 4
            // gets true.
            ReviewListItem(
                modifier = Modifier
                    .padding(top = 18.dp, bottom = 2.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                model = content,
                isLast = state.reviews.lastIndex == index,
                onClaimClick = {
                    onEvent(AllProductReviewsScreenEvent.ClaimReviewClick(it))
                },
                onDeleteClick = {
                    onEvent(AllProductReviewsScreenEvent.DeleteReviewClick(it))
                },
                onEditClick = {
                    onEvent(AllProductReviewsScreenEvent.EditReviewClick(it))
                }
            )
        }
    }
}
