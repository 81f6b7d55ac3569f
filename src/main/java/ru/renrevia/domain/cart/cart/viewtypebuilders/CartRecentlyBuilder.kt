/*
 * Builds a recently-viewed carousel from model.recently, leaving out products already in the cart.
 * A product is dropped when its id or any of its variant ids matches a cart itemId. Survivors are
 * copied with isItemsInCart = false, and if none remain the result is empty even though
 * shouldRender always returns true.
 */
package ru.renrevia.domain.cart.cart.viewtypebuilders

import ru.renrevia.domain.cart.cart.CartInfoModel
import ru.renrevia.domain.cart.cart.CartViewType
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

internal class CartRecentlyBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override fun buildViewType(model: CartInfoModel): List<CartViewType> {
        val productIds =
            model.cartResponse?.items.takeIf { !it.isNullOrEmpty() }?.map { it.itemId }
                ?: emptyList()
        // Example: with cart itemIds [5], a recent product with id 7 and variantsListIds [5] is
        // dropped.
        val products = model.recently.takeIf { !it.isNullOrEmpty() }?.filter { product ->
            product.id !in productIds && product.variantsListIds.none { it in productIds }
        }?.map { it.copy(isItemsInCart = false) } ?: emptyList()

        return if (products.isEmpty()) emptyList() else buildList {
            add(CartViewType.RecentlyCarousel(products = products))
        }
    }

    override val priority: Int get() {
        return 7
    }

    override fun shouldRender(model: CartInfoModel): Boolean {
        return true
    }
}
