/*
 * Carries the price details of one product variant. The secondary constructor lets callers omit
 * the accrual, per-item price, cart amount and progressive-discount flag, which default to zero or
 * false. It always sets lastPrice to 0.0 and incomingString to empty.
 */
package ru.renrevia.domain.product.productcard

import ru.renrevia.domain.core.models.DiscountType

data class ProductPriceInfoModel(
    val id: String,
    val price: Double,
    val oldPrice: Double,
    val discountType: DiscountType,
    val vitsAccrued: Int,
    val pricePerItem: Double,
    val isAvailable: Boolean,
    val lastPrice: Double,
    val incomingString: String,
    val amountInCart: Int,
    val hasPrDiscount: Boolean,
) {
    /**
     * Omitting lastPrice and incomingString gives this constructor fewer parameters, so it cannot
     * clash with the primary one.
     */
    constructor(
        id: String,
        price: Double,
        oldPrice: Double,
        discountType: DiscountType,
        vitsAccrued: Int = 0,
        pricePerItem: Double = 0.0,
        isAvailable: Boolean,
        amountInCart: Int = 0,
        hasPrDiscount: Boolean = false,
    ) : this(
        id = id,
        price = price,
        oldPrice = oldPrice,
        discountType = discountType,
        vitsAccrued = vitsAccrued,
        pricePerItem = pricePerItem,
        isAvailable = isAvailable,
        lastPrice = 0.0,
        incomingString = "",
        amountInCart = amountInCart,
        hasPrDiscount = hasPrDiscount,
    )
}
