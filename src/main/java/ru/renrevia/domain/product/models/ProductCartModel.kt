/*
 * Cart status of a product; by default it is not in the cart, with count zero and a cap of 99.
 */
package ru.renrevia.domain.product.models

data class ProductCartModel(
    val isInCart: Boolean = false,
    val countInCart: Int = 0,
    val maxCount: Int = 99,
)
