/*
 * Builds a deferred-products section: a title followed by one entry per cart item whose deferred
 * flag is true, kept in cart order.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class CartDeferredProductsBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {

    override val viewType: Int = 5

    override fun matches(model: CartInfoModel): Boolean {
        val deferred = model.cartResponse?.items?.filter { it.deferred == true }
        return !deferred.isNullOrEmpty()
    }

    override fun build(model: CartInfoModel): List<CartViewType> {
        val deferredItems = model.cartResponse?.items?.filter { it.deferred == true } ?: emptyList()
        return buildList {
            add(CartViewType.DeferredProductsTitle)
            // isDeferred marks only the final entry, so with three deferred items only index 2
            // gets true; index is the position within the deferred list, not the whole cart.
            deferredItems.forEachIndexed { index, item ->
                add(
                    CartViewType.CartDeferredProduct(
                        product = mapToCartProduct(item),
                        isDeferred = index == deferredItems.lastIndex,
                        index = index
                    )
                )
            }
        }
    }
}
