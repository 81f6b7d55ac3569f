package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams

internal suspend fun CartViewModel.unsubscribeCartProduct(cartProduct: CartProductModel) {
    // Cleared before the request regardless of login state.
    updateCartProductSubscription(cartProduct.id, false)

    // One-based position in the cart items, 0 when not found.
    val position = _cartInfo.value.cartResponse?.items?.withIndex()?.firstOrNull {
        val value: Any? = it.value
        value is CartProductModel && value == cartProduct
    }?.index?.plus(1) ?: 0
    val param = UnsubscribeProductParams(
        position = position,
        listId = 24,
        productId = cartProduct.id,
        appliedFiltersInfo = null,
        subPage = null,
        fromPage = AnalyticsInfoPages.CART,
    )
    unsubscribeProductUseCase.unsubscribe(param).onSuccess {
        // Inverted: a true result means no longer subscribed.
        updateCartProductSubscription(cartProduct.id, !it)
    }
}
