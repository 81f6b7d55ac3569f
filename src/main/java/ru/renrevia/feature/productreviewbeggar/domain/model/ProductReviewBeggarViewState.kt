/*
 * Models each screen of the review prompt: loading, a carousel with a current position, a form
 * holding draft input and button flags, and a thank-you screen keeping the remaining items.
 */
package ru.renrevia.feature.productreviewbeggar.domain.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem

internal sealed class ProductReviewBeggarViewState {
    data object Loading : ProductReviewBeggarViewState()
    /**
     * Nothing here checks that currentIndex falls within items.
     */
    data class Carousel(val items: List<ItemsForReviewItem>, val currentIndex: Int) : ProductReviewBeggarViewState()
    /**
     * Only item and hasUserName lack defaults, so a new form starts with rating 0, empty text and
     * a disabled button.
     */
    data class ReviewForm(
        val item: ItemsForReviewItem,
        val rating: Int = 0,
        val userName: String = "",
        val hasUserName: Boolean,
        val review: String = "",
        val isButtonEnabled: Boolean = false,
        val isButtonLoading: Boolean = false,
        val reviewError: String? = null,
    ) : ProductReviewBeggarViewState()
    data class ThankYou(
        val item: ItemsForReviewItem,
        val rating: Int,
        val promoVitsForFeedback: Int?,
        val remainingItems: List<ItemsForReviewItem>,
        val currentIndex: Int,
    ) : ProductReviewBeggarViewState()
}
