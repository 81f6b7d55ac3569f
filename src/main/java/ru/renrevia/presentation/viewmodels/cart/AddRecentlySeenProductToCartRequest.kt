/*
 * Adds a product from the recently seen list to the cart, tagging the request with that carousel
 * key and the product's one-based position in the list.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.cart.mappers.toCartModel
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo

internal suspend fun CartViewModelKmm.addRecentlySeenProductToCartRequest(
    product: ShortProductModel
) {
    // A product missing from the list gives position 0.
    val position = recentlyGoods.indexOfFirst { it == product }.let {
            if (it >= 0) it + 1 else 0
        }
    // There is no failure handler, so a failed add leaves the cart state untouched.
    addToCartUseCase.execute(
        AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            viewPosition = position,
            analyticsInfoPages = AnalyticsInfoPages.CART,
            carouselKey = "/Search/LastViewed"
        )
    ).onSuccess { model ->
        this.cartModel = toCartModel(model)
        updateCartState()
    }
}
