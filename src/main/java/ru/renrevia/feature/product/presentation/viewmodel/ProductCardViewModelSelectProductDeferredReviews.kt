/*
 * Loads the reviews for a product code through loadReviews.
 */
package ru.renrevia.feature.product.presentation.viewmodel

internal suspend fun ProductCardViewModel.deferredReviews(productCode: String) = this.loadReviews(productCode)
