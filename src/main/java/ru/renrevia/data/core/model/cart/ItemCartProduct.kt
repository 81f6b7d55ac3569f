/*
 * Pairs a cart item with a selection flag that stays mutable after creation.
 */
package ru.renrevia.data.core.model.cart

import ru.renrevia.domain.core.models.CartItemModel

data class ItemCartProduct(val product: CartItemModel, var isSelected: Boolean)
