/*
 * Renders the all-reviews screen as a lazily composed, full-screen column of reviews, reading
 * everything from AllProductReviewsViewState and reporting every user action back as an
 * AllProductReviewsScreenEvent through obtainEvent. Each row composes a FinishListObserver before
 * its ReviewListItemView, so paging is driven from inside the list as rows appear, using the
 * state's reviews size, isLoading and endReached. Claim, delete and edit callbacks from a row are
 * each wrapped in the matching event.
 */
package ru.renrevia.androidApp.presentation.screens.product.allreviews.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.androidApp.ui.components.productreview.ReviewListItemView
import ru.renrevia.domain.product.allproductreviews.AllProductReviewsScreenEvent
import ru.renrevia.domain.product.allproductreviews.AllProductReviewsViewState

@Composable
fun AllProductReviewsView(
    viewState: AllProductReviewsViewState,
    obtainEvent: (AllProductReviewsScreenEvent) -> Unit
) {
    // The 82.dp bottom content padding leaves empty space after the final review, so it can be
    // scrolled up past the bottom edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape),
        contentPadding = PaddingValues(
            bottom = 82.dp
        )
    ) {
        // Each review value itself is the row key, so every review in the list must be distinct by
        // equality, since lazy lists reject repeated keys.
        itemsIndexed(
            items = viewState.reviews,
            key = { _, item -> item }
        ) { index, review ->
            // Requests the next page once the end of the list is reached
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = viewState.reviews.size,
                isLoading = viewState.isLoading,
                isScrolling = viewState.endReached,
                onFinish = { obtainEvent(AllProductReviewsScreenEvent.LoadNextPage) }
            )
            // isLast is true for only one row: with 5 reviews, lastIndex is 4, so only index 4
            // gets true.
            ReviewListItemView(
                modifier = Modifier
                    .padding(top = 18.dp, bottom = 2.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                review = review,
                isLast = index == viewState.reviews.lastIndex,
                onClaimClick = { obtainEvent(AllProductReviewsScreenEvent.ClaimReviewClick(it)) },
                onDeleteClick = { obtainEvent(AllProductReviewsScreenEvent.DeleteReviewClick(it)) },
                onReviewEditClick = { obtainEvent(AllProductReviewsScreenEvent.EditReviewClick(it)) }
            )
        }
    }
}
