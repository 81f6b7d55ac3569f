/*
 * Pairs a product with its favourite flag and the quantity in the cart, which defaults to 0.
 */
package ru.renrevia.products.domain

import ru.renrevia.products.domain.model.ProductSlim

data class ProductListItem(
    val product: ProductSlim,
    val isFavorite: Boolean,
    val inCartQuantity: Int = 0
)
