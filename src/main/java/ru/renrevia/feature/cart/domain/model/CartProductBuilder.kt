/*
 * Turns a cart response into list rows. It yields a single empty-cart row when no non-deferred
 * items remain, and otherwise a clear-cart row followed by one product row per item.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

internal class CartProductBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {

    override fun matches(model: CartInfoModel): Boolean {
        return true
    }

    override val viewType: Int = 3

    override fun build(model: CartInfoModel): List<CartViewType> {
        // Only items whose deferred is exactly false are kept, so a null deferred is dropped too.
        val products = model.cartResponse?.items?.filter { it.deferred == false } ?: emptyList()
        if (products.isEmpty()) return listOf(CartViewType.EmptyCart)
        return buildList {
            if (products.isNotEmpty()) {
                add(CartViewType.ClearCart)
            }
            // Each row carries its index and whether it is the last row.
            products.forEachIndexed { index , product ->
                add(CartViewType.CartProduct(index == products.size - 1, mapToCartProduct(product), index))
            }
        }
    }
}
