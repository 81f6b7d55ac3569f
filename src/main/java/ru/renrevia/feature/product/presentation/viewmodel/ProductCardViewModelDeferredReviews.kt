/*
 * Delegates review loading for a product id to loadReviews unchanged.
 */
package ru.renrevia.feature.product.presentation.viewmodel

internal suspend fun ProductCardViewModel.deferredReviews(
    productId: String
) = loadReviews(
    productId = productId
)
