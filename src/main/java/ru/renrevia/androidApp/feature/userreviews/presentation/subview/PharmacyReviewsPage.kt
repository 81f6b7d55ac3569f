/*
 * Renders the user's pharmacy reviews as a lazy list and turns row actions into
 * UserReviewsScreenEvent values sent to onEvent. Paging state lives with the caller: this
 * composable only reads reviews, canLoadMore and isLoadingMore, and it only asks for more through
 * LoadNextAutoDestReviewsPage. New rows appear only when the caller passes a longer reviews list.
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
import ru.renrevia.domain.userreviews.model.ReviewWithAutoDestTotals
import ru.renrevia.feature.userreviews.domain.model.UserReviewsScreenEvent

@Composable
fun PharmacyReviewsPage(
    modifier: Modifier,
    reviews: List<ReviewWithAutoDestTotals>,
    canLoadMore: Boolean,
    isLoadingMore: Boolean,
    onEvent: (UserReviewsScreenEvent) -> Unit,
) = LazyColumn(
    modifier = modifier,
    contentPadding = PaddingValues(
        bottom = 8.dp,
    ),
) {

    // Rows have no key, so they are tracked by position. An empty reviews list composes no rows,
    // so no observer runs and no page request is sent.
    itemsIndexed(
        items = reviews,
    ) { index, item ->

        FinishListObserver(index, reviews.count(), !canLoadMore, isLoadingMore) {
            // FinishListObserver receives the row index, the list size, the negation of
            // canLoadMore and isLoadingMore. Whether and how often this callback fires is decided
            // there.
            onEvent(UserReviewsScreenEvent.LoadNextAutoDestReviewsPage)
        }

        // Each click lambda passes the value PharmacyReviewListItem gives it straight into an
        // event. The 10 dp top padding on each row sets the spacing between rows, and the list
        // adds 8 dp of bottom content padding.
        PharmacyReviewListItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            totals = item,
            onItemClick = {
                onEvent(UserReviewsScreenEvent.PharmacyReviewClick(it))
            },
            onDeleteClick = {
                onEvent(UserReviewsScreenEvent.DeleteAutoDestReviewClick(it))
            },
            onEditClick = {
                onEvent(UserReviewsScreenEvent.EditAutoDestReviewClick(it))
            },
        )
    }
}
