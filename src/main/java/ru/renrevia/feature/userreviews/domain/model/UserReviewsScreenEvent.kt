package ru.renrevia.feature.userreviews.domain.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.domain.userreviews.model.ReviewWithAutoDestTotals
import ru.renrevia.domain.userreviews.model.ReviewWithItemTotals

/** User interactions and lifecycle events of the user reviews screen. */
sealed class UserReviewsScreenEvent {

    /** Tap on an item awaiting review. */
    data class ItemForReviewClick(val item: ItemsForReviewItem) : UserReviewsScreenEvent()

    /** Tap on "ignore" for an item awaiting review. */
    data class IgnoreReviewClick(val item: ItemsForReviewItem) : UserReviewsScreenEvent()

    /** Tap on product review card. */
    data class ProductReviewClick(val item: ReviewWithItemTotals) : UserReviewsScreenEvent()

    /** Tap on pharmacy review card. */
    data class PharmacyReviewClick(val item: ReviewWithAutoDestTotals) : UserReviewsScreenEvent()

    /** Load product reviews next page. */
    data object LoadNextProductReviewsPage : UserReviewsScreenEvent()

    /** Load pharmacy reviews next page. */
    data object LoadNextAutoDestReviewsPage : UserReviewsScreenEvent()

    /** Back button pressed. */
    data object OnBackClick : UserReviewsScreenEvent()

    /** Pull-to-refresh. */
    object OnRefresh : UserReviewsScreenEvent()

    /** Initial data load. */
    data object LoadData : UserReviewsScreenEvent()

    /** Tap on "edit product review". */
    data class EditProductReviewClick(val item: ReviewWithItemTotals) : UserReviewsScreenEvent()

    /** Tap on "delete product review". */
    data class DeleteProductReviewClick(val item: ReviewWithItemTotals) : UserReviewsScreenEvent()

    /** Tap on "edit pharmacy review". */
    data class EditAutoDestReviewClick(val item: ReviewWithAutoDestTotals) : UserReviewsScreenEvent()

    /** Tap on "delete pharmacy review". */
    data class DeleteAutoDestReviewClick(val item: ReviewWithAutoDestTotals) : UserReviewsScreenEvent()
}
