/*
 * Carries a product's identity, price type and pricing for cart additions; typeKey, oldPrice and
 * indexType may be null.
 */
package ru.renrevia.domain.usecases.cart.parammodel

import ru.renrevia.data.core.model.cart.PriceAndRestType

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
