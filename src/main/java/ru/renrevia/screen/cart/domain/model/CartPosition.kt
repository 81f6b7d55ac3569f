/*
 * One cart line keyed by productId, with quantity, pricing and optional ProductSlim details.
 */
package ru.renrevia.screen.cart.domain.model

import ru.renrevia.products.domain.model.ProductSlim

data class CartPosition(
    val productId: String,
    val product: ProductSlim? = null,
    val quantity: Int,
    val pricing: ItemPricing,
)
