/*
 * Adds a recommended product to the cart, tagging the request with the recommendation carousel key
 * and the product's one-based position in the recommended list.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.cart.mappers.toCartModel
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo

internal suspend fun CartViewModelKmm.addRecommendedProductToCartRequest(
    product: ShortProductModel
) {
    val position = recommendedGoods.indexOfFirst { it == product }.let {
        if (it >= 0) it + 1 else 0
    }
    // Every successful add refreshes the recommendations, then stores and renders the returned
    // cart; failure changes nothing.
    addToCartUseCase.execute(
        AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            viewPosition = position,
            analyticsInfoPages = AnalyticsInfoPages.CART,
            carouselKey = "/Recommendation/ByCartTop"
        )
    ).onSuccess { model ->
        updateRecommendedGoods()
        this.cartModel = toCartModel(model)
        updateCartState()
    }
}
