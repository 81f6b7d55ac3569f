/*
 * Builds the deferred-products section: a title followed by one item per cart entry whose deferred
 * flag is true, each mapped with toCartProductModel. shouldRender applies the same filter, so it
 * is true only when at least one such entry exists.
 */
package ru.renrevia.domain.cart.cart.viewtypebuilders

import ru.renrevia.domain.cart.cart.CartInfoModel
import ru.renrevia.domain.cart.cart.CartViewType
import ru.renrevia.domain.cart.mappers.toCartProductModel
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

internal class CartDeferredProductsBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override fun buildViewType(model: CartInfoModel): List<CartViewType> {
        // A null deferred flag counts as not deferred, and a null or empty items list yields no
        // products.
        val products = model.cartResponse?.items.takeIf { !it.isNullOrEmpty() }
            ?.filter { it.deferred == true } ?: emptyList()
        return buildList {
            // The title is added unconditionally, so a model with no deferred entries still gives
            // a one-element list.
            add(CartViewType.DeferredProductsTitle)
            // id and isLast refer to positions within the deferred subset, not within all items.
            // For three deferred entries the ids are 0, 1 and 2, and only index 2 gets isLast.
            products.forEachIndexed { index, product ->
                add(
                    CartViewType.CartDeferredProduct(
                        isLast = index == products.lastIndex,
                        product = product.toCartProductModel(),
                        id = index
                    )
                )
            }
        }
    }

    override val priority: Int get() {
        return 5
    }

    override fun shouldRender(model: CartInfoModel): Boolean {
        return !model.cartResponse?.items
            .takeIf { !it.isNullOrEmpty() }
            ?.filter { it.deferred == true }
            .isNullOrEmpty()
    }
}
