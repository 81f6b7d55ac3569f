/*
 * Optimistically edits one product in the owner's cart state, sends the request through a use
 * case, then takes the returned cart. The cart read beforehand is restored on a failure that
 * ErrorHandler.handle maps to non-null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Changes a product of the cart in [owner]. With [variant] 0 the product is marked as updating
 * before the request is sent; with any other value it is removed from the cart first. On a
 * handled failure the previous cart is put back.
 */
class ArchiveOrdersCoroutine(
    val owner: CartViewModel,
    val snapshot: CartProductModel,
    val variant: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Captured before the optimistic edit so the failure branch can put back exactly
                // this cart.
                val previousCart = owner.state.value.cart
                // Only products whose productId equals snapshot.id get isUpdating = true; a null
                // cart or product list stays null.
                val updatedCart = previousCart?.let { cart ->
                    cart.copy(products = cart.products?.map { product ->
                        if (product.productId == snapshot.id) product.copy(isUpdating = true) else product
                    })
                }
                owner.state.update { it.copy(cart = updatedCart) }
                owner.updateProductUseCase
                    .execute(CartProductRequest(snapshot.id, snapshot.attributes, snapshot.key, 0))
                    .onSuccess { cart ->
                        owner.onProductResult(snapshot)
                        owner.state.update { it.copy(cart = cart) }
                        // The update path refreshes only when the returned cart is not empty,
                        // unlike the remove path.
                        if (!CartViewModel.isCartEmpty(cart)) {
                            owner.refreshCart()
                        }
                    }
                    .onFailure { error ->
                        if (ErrorHandler.handle(error) != null) {
                            owner.state.update { it.copy(cart = previousCart) }
                        }
                    }
            }
            else -> {
                val previousCart = owner.state.value.cart
                // Drops every product matching snapshot.id; if the cart or its product list is
                // null, this is null.
                val remainingProducts = previousCart?.products?.filter { it.productId != snapshot.id }
                owner.state.update { state ->
                    state.copy(cart = state.cart?.copy(products = remainingProducts))
                }
                owner.removeProductUseCase
                    .execute(CartProductRequest(snapshot.id, snapshot.attributes, snapshot.key, 1))
                    .onSuccess { cart ->
                        owner.onProductResult(snapshot)
                        owner.state.update { it.copy(cart = cart) }
                        owner.refreshCart()
                    }
                    .onFailure { error ->
                        if (ErrorHandler.handle(error) != null) {
                            // If ErrorHandler.handle returns null, the product stays removed from
                            // the shown cart.
                            owner.state.update { it.copy(cart = previousCart) }
                        }
                    }
            }
        }
    }
}
