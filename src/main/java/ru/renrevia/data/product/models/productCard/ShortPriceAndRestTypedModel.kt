/*
 * Carries one price-and-stock entry of a product card: price, rest, discount, profit, pack pricing
 * and amount in cart.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

import ru.renrevia.data.core.model.cart.PriceAndRestType

/**
 * Every field defaults to null, so keys absent from serialized input decode without error.
 */
@Serializable
data class ShortPriceAndRestTypedModel(
    val type : PriceAndRestType? = null,
    val typeKey : String? = null,
    val packInfo : PackPriceInfo? = null,
    val dbPrice : Double? = null,
    val rest : Int? = null,
    val discountPercent : Int? = null,
    val noDiscPrice : Double? = null,
    val dbProfit : Double? = null,
    val amountInCart: Int? = null,
    val lifeTime: String? = null,
)
