/*
 * Domain cart line: a product and how many units of it.
 */
package ru.renrevia.cart.domain.model

import ru.renrevia.products.domain.model.ProductSlim

data class CartProduct(
    val product: ProductSlim,
    val quantity: Int
)
