/*
 * Sends an add-to-cart analytics event for a cart product, then asks the view model to add one
 * unit of it.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.domain.core.models.cart.CartProductModel

internal class AddToCartAnalyticsCallback(
    private val viewModel: CartViewModelKmm,
) : (CartProductModel) -> Unit {

    override fun invoke(model: CartProductModel) {
        Analytics.sendEvent(
            EVENT_TYPE.ECOMM_ADD_CART_CART, mapOf(
                "product" to model,
                "amount" to 1
            )
        )
        // Runs after the event is sent, so the event is recorded even if this call throws.
        viewModel.addProductToCart(product = model, amount = 1, defaultChange = 1)
    }
}
