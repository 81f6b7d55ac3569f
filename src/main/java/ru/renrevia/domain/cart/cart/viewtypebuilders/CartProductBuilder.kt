/*
 * Builds the active-products section: entries whose deferred flag is false, each mapped with
 * toCartProductModel and preceded by a ClearCart item. With no such entries it returns a lone
 * EmptyCart item instead, and shouldRender always returns true, so the result is never empty.
 */
package ru.renrevia.domain.cart.cart.viewtypebuilders

import ru.renrevia.domain.cart.cart.CartInfoModel
import ru.renrevia.domain.cart.cart.CartViewType
import ru.renrevia.domain.cart.mappers.toCartProductModel
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

/**
 * Build Active product in cart.
 */
internal class CartProductBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override fun buildViewType(model: CartInfoModel): List<CartViewType> {
        val products = model.cartResponse?.items.takeIf {
            !it.isNullOrEmpty()
        }?.filter {
            // Only an explicit false counts. An entry with a null deferred flag appears neither
            // here nor in the deferred section.
            it.deferred == false
        } ?: emptyList()
        if (products.isEmpty()) return listOf(CartViewType.EmptyCart)
        return buildList {
            if (products.isNotEmpty()) add(CartViewType.ClearCart)
            // ids and isLast are positions within the active subset. Two active entries give ids 0
            // and 1, with isLast on 1.
            products.forEachIndexed { index, product ->
                add(
                    CartViewType.CartProduct(
                        isLast = index == products.lastIndex,
                        product = product.toCartProductModel(),
                        id = index
                    )
                )
            }
        }
    }

    override val priority: Int get() {
        return 3
    }

    override fun shouldRender(model: CartInfoModel): Boolean {
        return true
    }
}
