/*
 * Subscribes a cart product. When the user is authorized, it marks the product subscribed in view
 * state before the request is sent. It then sends the subscription through deferredUseCase with
 * the product's cart position and CART as the analytics page.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams

internal suspend fun CartViewModelKmm.subscribeProduct(product: CartProductModel) {
    // Unauthorized users get no early flag, so their state changes only if the request returns a
    // value.
    if (GlobalDataContext.isAuthorized())
        setProductSubscribed(product.id, true)
    // 1-based position of the product in the cart, 0 when it is not found
    val index = cartModel?.products?.indexOfFirst { it == product } ?: -1

    deferredUseCase(
        SubscribeProductParams(
            index + 1,
            24,
            product.id,
            null,
            null,
            AnalyticsInfoPages.CART
        )
    ).getOrNull()?.let {
        // A returned value overwrites the early flag; if the request fails, the flag set above
        // stays as it is.
        setProductSubscribed(product.id, it)
    }
}
