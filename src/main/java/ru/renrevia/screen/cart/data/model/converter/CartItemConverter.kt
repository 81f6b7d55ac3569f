/*
 * Maps cart items both ways between API and domain forms, passing productId and quantity by
 * position.
 */
package ru.renrevia.screen.cart.data.model.converter

import ru.renrevia.cart.data.api.CartItemApiEntity
import ru.renrevia.cart.domain.model.CartItem

fun CartItemApiEntity.convert() = CartItem(productId, quantity)

fun CartItem.convert() = CartItemApiEntity(productId, quantity)
