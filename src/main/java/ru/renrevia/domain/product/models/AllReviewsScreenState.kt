/*
 * Immutable state for an all-reviews screen; defaults give no items, no product info and a hidden
 * button.
 */
package ru.renrevia.domain.product.models

data class AllReviewsScreenState(
    val viewTypes: List<AllProductReviewVT> = emptyList(),
    val productInfo: AllReviewProductInfoModel? = null,
    val isButtonVisible: Boolean = false,
)
