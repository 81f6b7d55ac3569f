/*
 * Loads the buy-together page for the given product id.
 */
package ru.renrevia.presentation.viewmodels.product

internal suspend fun ProductCardViewModelKmm.loadDeferredBuyTogether(id: String) =
    fetchBuyTogetherPage(id)
