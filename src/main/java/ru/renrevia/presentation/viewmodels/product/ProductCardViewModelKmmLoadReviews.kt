/*
 * Loads the first page of reviews for the selected product with the current page size and sort
 * settings, replacing the reviews list.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.product.models.toDomain

private suspend fun ProductCardViewModelKmm.loadReviews() {
    val productId = productInfo.selectedProduct?.id ?: ""
    val pagedResponse = reviewRepository
        .getReviews(
            productId,
            0,
            reviewsPageSize,
            reviewSortBy.name,
            reviewSortOrder.name
        )
        .getOrNull()

    // A failed request gives an empty list.
    val newReviews = pagedResponse?.data?.map { it.toDomain() } ?: emptyList()
    reviews = newReviews
    updateState()
}
