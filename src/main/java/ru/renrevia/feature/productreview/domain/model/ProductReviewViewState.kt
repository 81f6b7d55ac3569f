/*
 * Review-form UI snapshot, with separate loading flags for the whole screen and the button.
 */
package ru.renrevia.feature.productreview.domain.model

data class ProductReviewViewState(
    val isLoading: Boolean,
    val state: ReviewState,
    val rating: Int,
    val userName: String,
    val review: String,
    val isButtonEnabled: Boolean,
    val isButtonLoading: Boolean,
    val error: String?
)
