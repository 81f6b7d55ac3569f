/*
 * Carries one product's pricing, keeping prices both as display strings and as numbers, alongside
 * availability and cart data.
 */
package ru.renrevia.domain.product.models

import ru.renrevia.domain.core.models.DiscountType

/**
 * Only id, discountType, priceNumeric and oldPriceNumeric lack defaults, and oldPriceNumeric may
 * be null.
 */
data class ProductPriceModel(
    val id: String,
    val oldPrice: String = "",
    val price: String = "",
    val discountType: DiscountType,
    val vitsAccrued: Int = 0,
    val pricePerItem: Double = 0.0,
    val isAvailable: Boolean = true,
    val lastPrice: Double = 0.0,
    val incomingDate: String = "",
    val incomingString: String = "",
    val amountInCart: Int = 0,
    val hasPrDiscount: Boolean = false,
    val priceNumeric: Double,
    val oldPriceNumeric: Double?
)
