/*
 * Produces a shareable cart link: it asks the view model's cart repository for the cart summary
 * and passes the result to handleError. On success, it strips quotes from the returned text and
 * posts a ShareCartLink action through the view model. Nothing is posted when the load does not
 * succeed.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.cart.cart.CartScreenAction
import ru.renrevia.ktor.handleError

internal class CartViewModelShareCart(
    private val viewModel: CartViewModel
) {

    suspend fun shareCart() {
        val result = viewModel.cartRepository.loadCartSummary()
        result.handleError()
        result.onSuccess {
            // Removes every double-quote character, not only the outer ones, so a quoted value
            // such as "abc" becomes abc.
            val cleanLink = it.replace("\"", "")
            viewModel.postAction(CartScreenAction.ShareCartLink(cleanLink))
        }
    }

}
