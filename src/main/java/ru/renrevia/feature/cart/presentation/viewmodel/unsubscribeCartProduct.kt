/*
 * Unsubscribes a cart product. The flag is cleared at once and the 1-based cart position goes into
 * the request. A successful result, inverted, sets the final flag.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams

internal suspend fun CartViewModel.unsubscribeCartProduct(cartProduct: CartProductModel) {
    updateCartProductSubscription(cartProduct.id, false)

    // This is the same lookup as subscribing: index 0 gives position 1 and no match gives 0.
    val position = cartInfoState.value.cartResponse?.items?.withIndex()?.firstOrNull {
        val value: Any? = it.value
        value is CartProductModel && value == cartProduct
    }?.index?.plus(1) ?: 0
    val param = UnsubscribeProductParams(
        sourceCode = position,
        productId = cartProduct.id,
        subPage = null,
        analyticsPages = AnalyticsInfoPages.CART,
    )
    // True from the use case stores unsubscribed; false restores the subscription.
    unsubscribeProductUseCase(param).onSuccess {
        updateCartProductSubscription(cartProduct.id, !it)
    }
}
