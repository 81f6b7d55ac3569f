/*
 * Holds the product fields needed to build a cart update and its analytics. oldPrice, typeKey and
 * indexType may be null.
 */
package ru.renrevia.feature.cart.domain.usecase

import ru.renrevia.feature.core.data.model.PriceAndRestType

data class AddToCartProductInfo(
    val productId: String,
    val type: PriceAndRestType,
    val typeKey: String?,
    val name: String,
    val vendor: String,
    val price: Double,
    val oldPrice: Double?,
    val indexType: String?
)
