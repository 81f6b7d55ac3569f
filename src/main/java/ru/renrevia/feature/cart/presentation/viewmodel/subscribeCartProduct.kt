/*
 * Subscribes a cart product. For a logged-in user the flag is set at once. The request reports the
 * product's cart position. The use case's Boolean result then sets the final flag.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams

internal suspend fun CartViewModel.subscribeCartProduct(cartProduct: CartProductModel) {
    if (GlobalDataContext.isLoggedIn()) updateCartProductSubscription(cartProduct.id, true)
    // Position is 1-based, so an item at index 2 gives 3. A missing response, null items or no
    // equal item gives 0. The first item equal to the product wins.
    val position = cartInfoState.value.cartResponse?.items?.withIndex()?.firstOrNull {
        val value: Any? = it.value
        value is CartProductModel && value == cartProduct
    }?.index?.plus(1) ?: 0
    val param = SubscribeProductParams(
        sourceCode = position,
        productId = cartProduct.id,
        subPage = null,
        analyticsPages = AnalyticsInfoPages.CART,
    )
    // The flag is rewritten only on success, using the returned Boolean as stored.
    subscribeProductUseCase(param).onSuccess {
        updateCartProductSubscription(cartProduct.id, it)
    }
}
