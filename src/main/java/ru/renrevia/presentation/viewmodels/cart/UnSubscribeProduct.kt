/*
 * Unsubscribes a cart product. It clears the subscribed flag at once for any user, then sends the
 * request through recommendedUseCase with the product's cart position and CART as the analytics
 * page.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams

internal suspend fun CartViewModelKmm.unSubscribeProduct(product: CartProductModel) {
    setProductSubscribed(product.id, false)
    // 1-based position of the product in the cart, 0 when it is not found
    val index = cartModel?.products?.indexOfFirst { it == product } ?: -1

    recommendedUseCase(
        UnsubscribeProductParams(
            index + 1,
            24,
            product.id,
            null,
            null,
            AnalyticsInfoPages.CART
        )
    ).getOrNull()?.let {
        // The result is inverted, so true leaves the product unsubscribed; if the request fails,
        // the cleared flag stays as set above.
        setProductSubscribed(product.id, !it)
    }
}
