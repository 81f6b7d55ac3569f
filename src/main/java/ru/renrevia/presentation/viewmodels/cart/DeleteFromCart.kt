/*
 * Removes a product from the cart through the view model's use case, then refreshes the cart state
 * whether or not the request succeeds.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.domain.cart.mappers.toCartModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.usecases.cart.parammodel.DeleteProductFromCartParams

internal suspend fun CartViewModelKmm.deleteFromCart(product: CartProductModel) {
    val result = loadCartUseCase.execute(
        DeleteProductFromCartParams(
            product.id,
            product.type,
            product.typeKey
        )
    )
    // On success, the removal is tracked with amount 0 and the recommendations are refreshed.
    // cartModel is replaced from the returned data before updateCartState runs.
    result.onSuccess {
        Analytics.track(
            EVENT_TYPE.ECOMM_REMOVE_ITEM_CART_CART,
            mapOf(
                "product" to product,
                "amount" to 0
            )
        )
        updateRecommendedGoods()
        cartModel = it.toCartModel()
        updateCartState()
    }
    // On failure, cartModel keeps its old value and only updateCartState is called.
    result.onFailure {
        updateCartState()
    }
}
