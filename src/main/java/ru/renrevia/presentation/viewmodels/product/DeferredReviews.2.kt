package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.data.product.models.reviewModel.ReviewResponse

/**
 * Only returns the loaded reviews; nothing is written into view state here.
 */
private suspend fun ProductCardViewModel.deferredReviews(productId: String): List<ReviewResponse> =
    loadReviews(productId)
