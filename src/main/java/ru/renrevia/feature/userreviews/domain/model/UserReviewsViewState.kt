package ru.renrevia.feature.userreviews.domain.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.domain.userreviews.model.ReviewWithAutoDestTotals
import ru.renrevia.domain.userreviews.model.ReviewWithItemTotals

/** Immutable snapshot of the user reviews screen render state. */
data class UserReviewsViewState(
    /** Loading flag. */
    val isLoading: Boolean,
    /** Refresh indicator flag. */
    val isRefreshing: Boolean,
    /** Items the user can review. */
    val itemsForReview: List<ItemsForReviewItem>,
    /** Total count of items the user can review. */
    val itemsForReviewTotalCount: Int,
    /** Product reviews. */
    val productReviews: List<ReviewWithItemTotals>,
    /** Product reviews: loading next page. */
    val productReviewsLoadingMore: Boolean,
    val productReviewsEndReached: Boolean,
    /** Pharmacy reviews. */
    val autoDestReviews: List<ReviewWithAutoDestTotals>,
    /** Pharmacy reviews: loading next page. */
    val autoDestReviewsLoadingMore: Boolean,
    val autoDestReviewsEndReached: Boolean,
)
