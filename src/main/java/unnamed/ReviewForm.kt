/*
 * Immutable state of a product review form: item, rating, name, text, button flags and optional
 * error.
 */
package unnamed

data class ReviewForm(
    val item: ReviewItem,
    val rating: Int = 0,
    val userName: String = "",
    val hasUserName: Boolean,
    val review: String = "",
    val isButtonEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
    val reviewError: String? = null,
) : ProductReviewState()
