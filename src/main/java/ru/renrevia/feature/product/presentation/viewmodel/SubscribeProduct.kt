/*
 * Subscribes the user to the product shown on the card. For logged-in users the fav state is set
 * up front and then settled from the request's outcome. Products that pass the set-product check
 * or have no id are skipped without any request.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.product.domain.model.isIPhGoodSetProduct
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams

internal suspend fun ProductCardViewModel.subscribeProduct() {
    if (productInfo.isIPhGoodSetProduct()) return
    val id = productInfo.id ?: return
    if (GlobalDataContext.isLoggedIn()) {
        // The product is marked favourite before the request, and the outcome handled below
        // overwrites this value.
        setFavState(productId = id, isFavorite = true)
    }
    val params = SubscribeProductParams(
        productIndex = 1,
        paginationId = 24,
        productId = id,
        analogParams = null,
        listName = null,
        analyticsInfoPage = AnalyticsInfoPages.PRODUCT,
    )
    subscribeProductUseCase(params).onSuccess { isSubscribed ->
        setFavState(productId = id, isFavorite = isSubscribed)
    }.onFailure {
        // On failure the early favourite mark is rolled back, again only for logged-in users.
        if (GlobalDataContext.isLoggedIn()) setFavState(productId = id, isFavorite = false)
    }
}
