/*
 * Returns null without asking the repository when allItemsDeferred holds for the given cart, and
 * otherwise fetches the top recommended products.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.ProductResponse

internal suspend fun CartViewModel.loadRecommended(cartResponse: CartResponse?): Result<List<ProductResponse>>? =
    if (CartViewModel.allItemsDeferred(cartResponse)) null
    else cartRepository.loadTopRecommendedProducts()
