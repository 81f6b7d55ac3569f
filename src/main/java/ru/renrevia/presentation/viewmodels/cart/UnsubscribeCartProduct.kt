/*
 * Unsubscribes a cart product by clearing its subscribed flag in state first, then resetting the
 * flag from the Boolean result once the request succeeds.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams

internal suspend fun CartViewModel.unsubscribeCartProduct(product: CartProductModel) {
    // The flag is cleared before the request, so it stays false if the request fails.
    setProductSubscribed(product.id, false)
    // 1-based position of the product in the cart items, 0 when it is not there
    val index = _cartState.value.cartResponse?.items
        ?.indexOfFirst { it is CartProductModel && it == product }
        ?.let { it + 1 } ?: 0
    val requestParams = UnsubscribeProductParams(index = index, section = 24, productId = product.id, analytics = AnalyticsInfoPages.CART)
    recommendationUseCase.invoke(requestParams).onSuccess {
        // A true result keeps subscribed false, and a false result sets it back to true.
        setProductSubscribed(productID = product.id, subscribed = !it)
    }
}
