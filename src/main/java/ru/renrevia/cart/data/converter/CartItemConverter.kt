/*
 * Maps cart items between the Room entity and the domain model, copying both fields unchanged.
 */
package ru.renrevia.cart.data.converter

import ru.renrevia.cart.data.db.CartItemDb
import ru.renrevia.cart.domain.model.CartItem

fun CartItemDb.toDomain() = CartItem(
    productId = productId,
    quantity = quantity,
)

fun CartItem.toDb() = CartItemDb(
    productId = productId,
    quantity = quantity,
)
