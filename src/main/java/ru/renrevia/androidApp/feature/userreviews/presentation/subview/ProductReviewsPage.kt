/*
 * Shows a user's product reviews as a scrolling column of cards and turns card taps, delete and
 * edit taps, and reaching the list end into UserReviewsScreenEvent values sent through onEvent.
 * The caller owns all state; this page only reads the lists and flags it is given.
 */
package ru.renrevia.androidApp.feature.userreviews.presentation.subview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.FinishListObserver
import ru.renrevia.domain.userreviews.model.ReviewWithItemTotals
import ru.renrevia.feature.userreviews.domain.model.UserReviewsScreenEvent

@Composable
fun ProductReviewsPage(
    modifier: Modifier,
    items: List<ReviewWithItemTotals>,
    totalCount: Int,
    reviews: List<*>,
    hasMorePages: Boolean,
    isLoading: Boolean,
    onEvent: (UserReviewsScreenEvent) -> Unit, ){
    // The 8.dp bottom padding keeps the last card off the edge, while each card adds 10.dp above
    // itself.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            bottom = 8.dp,
        ),
    ) {
        // Rows are keyed by itemId, or by row index when itemId is null; LazyColumn requires
        // unique keys, so two reviews sharing an itemId fail at composition.
        itemsIndexed(
            items = items,
            key = { index, item -> item.itemId ?: index },
        ) { index, item ->
            // Requests the next page once the list end is reached
            FinishListObserver(
                currentIndex = index,
                totalItemsCount = reviews.size,
                isScrolling = !hasMorePages,
                isLoading = isLoading,
                onFinish = {
                    onEvent(UserReviewsScreenEvent.LoadNextProductReviewsPage)
                },)
            // Each callback wraps the value the card passes back into the matching event, so the
            // card holds no screen logic.
            ReviewCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                review = item,
                onClick = {
                          onEvent(UserReviewsScreenEvent.ProductReviewClick(it))
                },
                onDeleteClick = {
                    onEvent(UserReviewsScreenEvent.DeleteProductReviewClick(it))
                }, onEditClick = {
                    onEvent(UserReviewsScreenEvent.EditProductReviewClick(it))
                })
        }
    }
}
