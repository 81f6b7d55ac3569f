/*
 * Adds a cart product to favorites. For logged-in users it first marks the product as favorite
 * right away, then sets the state to the favorite flag returned by the use case.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams

internal suspend fun CartViewModel.addProductToFavoriteInBackground(product: CartProductModel) {
    // Guest users get no early mark; their favorite state changes only when the use case succeeds.
    if (GlobalDataContext.isLoggedIn()) updateFavoriteState(product.id, isFavorite = true)
    val cartProducts = cartInfoState
        .value
        .cartResponse
        ?.items
    // 1-based position of the product in the cart items, matched by equality (the third item gives
    // 3); 0 when it is absent or there is no cart response.
    val catalogIndex = cartProducts
        ?.withIndex()
        ?.firstOrNull { item -> (item.value as? CartProductModel) == product }
        ?.index
        ?.plus(other = 1)
        ?: 0
    val params = AddProductToFavoriteParams(
        itemsCount = 1,
        index = catalogIndex,
        productId = product.id,
        place = null,
        analyticsPage = AnalyticsInfoPages.CART
    )
    addProductToFavoriteUseCase(params)
        .onSuccess { isInFavorite -> updateFavoriteState(product.id, isFavorite = isInFavorite) }
}
