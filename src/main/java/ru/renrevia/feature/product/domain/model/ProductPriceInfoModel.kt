/*
 * Price figures for one product card entry. Only id, price, oldPrice, discountType and isAvailable
 * must be given; the rest default to zero, empty or false.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.DiscountType

data class ProductPriceInfoModel(
    val id: String,
    val price: Double,
    val oldPrice: Double,
    val discountType: DiscountType,
    val vitsAccrued: Int = 0,
    val pricePerItem: Double = 0.0,
    val isAvailable: Boolean,
    val lastPrice: Double = 0.0,
    val incomingString: String = "",
    val amountInCart: Int = 0,
    val hasPrDiscount: Boolean = false
)
