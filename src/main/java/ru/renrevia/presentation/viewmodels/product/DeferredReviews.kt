/*
 * Loads the reviews for one product code by delegating to loadReviews.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.data.product.models.reviewModel.ReviewResponse

internal suspend fun ProductCardViewModel.deferredReviews(productCode: String): List<ReviewResponse> = loadReviews(
    productCode = productCode
)
