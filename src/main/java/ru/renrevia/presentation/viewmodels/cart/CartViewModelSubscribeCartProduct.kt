/*
 * Subscribes to a product that sits in the cart. For a logged-in user, it first marks the product
 * as subscribed in the view model so the UI updates at once. It then finds the product's one-based
 * position among the current cart items and sends a SubscribeProductParams request tagged with the
 * cart analytics page. When the request succeeds, the Boolean it returns becomes the final
 * subscription state.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams

internal class CartViewModelSubscribeCartProduct(
    private val viewModel: CartViewModel,
    private val product: CartProductModel
) {

    suspend fun subscribe() {

        // The early update applies only to logged-in users, and the success handler below
        // overwrites it with the server's answer.
        val isUserLoggedIn = GlobalDataContext.isUserLoggedIn()
        if (isUserLoggedIn) {
            viewModel.setProductSubscribed(product.id, true)
        }

        // The cart response or its items may be null; the safe calls then leave withIndex null, so
        // the position falls to 0.
        val cartItems = viewModel.cartState.value.cartResponse?.items
        // Matches with ==, so the position depends on CartProductModel equality, and only the
        // first equal entry counts. The type check skips entries of other item types. For example,
        // a product at index 2 gives a position of 3.
        val withIndex = cartItems?.withIndex()?.find { it.value is CartProductModel && it.value == product }
        // One-based position in the cart, 0 when the product is not found
        val productPosition = withIndex?.let { it.index + 1 } ?: 0

        val params = SubscribeProductParams(
            productPosition = productPosition,
            path = 24,
            productId = product.id,
            productsSetId = null,
            contentPath = null,
            pageName = AnalyticsInfoPages.CART
        )
        val result = viewModel.subscribeUseCase(params)

        // Runs only on success, replacing the early true with the returned value, which can be
        // false.
        result.onSuccess { isSubscribed ->

            viewModel.setProductSubscribed(
                productId = product.id,
                newState = isSubscribed
            )
        }
    }
}
