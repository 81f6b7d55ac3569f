@file:JvmName("CartModelKt")

package ru.renrevia.domain.cart.models

import ru.renrevia.domain.core.models.cart.CartProductModel

/**
 * Keeps non-deferred items whose price is neither null nor zero, in their original order.
 */
fun CartModel.getAvailableItems(): List<CartProductModel> {
    // Items without a price (null or zero) are not available for ordering
    val unpricedItems = listOf(null, 0.0)
    return products
        .filter {
            !it.deferred &&
                    !(it.notifyAppearance && unpricedItems.contains(it.priceNumeric))
        }
        .filter { !unpricedItems.contains(it.priceNumeric) }
}
