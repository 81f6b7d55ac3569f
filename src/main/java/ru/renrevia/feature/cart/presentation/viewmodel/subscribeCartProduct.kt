package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams

internal suspend fun CartViewModel.subscribeCartProduct(cartProduct: CartProductModel) {
    // Only logged-in users see the subscription at once; others wait for the use case result
    // below.
    if (GlobalDataContext.isLoggedIn()) updateCartProductSubscription(cartProduct.id, true)
    // One-based position of the product in the cart items, e.g. third item gives 3; 0 when absent
    // or no cart response.
    val position = _cartInfo.value.cartResponse?.items?.withIndex()?.firstOrNull {
        val value: Any? = it.value
        value is CartProductModel && value == cartProduct
    }?.index?.plus(1) ?: 0
    val param = SubscribeProductParams(
        position = position,
        listId = 24,
        productId = cartProduct.id,
        appliedFiltersInfo = null,
        subPage = null,
        fromPage = AnalyticsInfoPages.CART,
    )
    subscribeProductUseCase.subscribe(param).onSuccess {
        updateCartProductSubscription(cartProduct.id, it)
    }
}
