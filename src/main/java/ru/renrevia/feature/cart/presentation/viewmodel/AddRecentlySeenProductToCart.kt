/*
 * Adds a recently seen product to the cart. It first marks that product as in the cart within the
 * recently list, then calls the add-to-cart use case. On success it refreshes amounts and stores
 * the returned cart response.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel

internal suspend fun CartViewModel.addRecentlySeenProductToCart(product: ShortProductModel) {
    val recentlyProducts = cartInfoState.value.recently.orEmpty()
    // 1-based position in the recently list, so the second item yields 2; 0 when the product is
    // not found.
    val catalogIndex = recentlyProducts
        .withIndex()
        .firstOrNull { item -> item.value == product }
        ?.index
        ?.plus(other = 1)
        ?: 0
    // Every recently item with the same id is flagged before the request is sent, so the list
    // changes without waiting for the result.
    cartInfoState.update { model ->
        model.copy(
            recently = model.recently?.map { item ->
                if (item.id == product.id) item.copy(
                    isItemsInCart = true,
                ) else item
            }
        )
    }
    val info = product.toAddToCartProductInfo()
    val params = AddProductToCartParams(
        product = info,
        index = catalogIndex,
        page = AnalyticsInfoPages.CART,
        placeType = ANALYTICS_PAGE_RECENTLY,
    )
    addProductToCartUseCase(params)
        .onSuccess { response ->
            fillAmounts(response)
            cartInfoState.update { currentModel ->
                currentModel.copy(cartResponse = response)
            }
        }
}

private const val ANALYTICS_PAGE_RECENTLY = "/Search/LastViewed"
