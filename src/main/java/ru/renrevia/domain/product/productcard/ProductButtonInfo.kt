/*
 * Buy button state: availability, price, count and maxCount, notify flag, optional delivery date,
 * loading and in-cart flags.
 */
package ru.renrevia.domain.product.productcard

data class ProductButtonInfo(
    val isAvailable: Boolean,
    val price: Double,
    val count: Int,
    val maxCount: Int,
    val isNotifyAppearance: Boolean,
    val deliveryDate: String?,
    val isButtonLoading: Boolean,
    val isInCart: Boolean
)
