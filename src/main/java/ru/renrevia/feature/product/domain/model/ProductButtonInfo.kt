/*
 * Immutable value grouping one product's availability, price, count and limit, delivery date, and
 * cart and loading flags.
 */
package ru.renrevia.feature.product.domain.model

data class ProductButtonInfo(
    val isAvailable: Boolean,
    val price: Double,
    val count: Int,
    val maxCount: Int,
    val isNotifyAppearance: Boolean,
    val isKit: Boolean,
    val deliveryDate: String?,
    val isButtonLoading: Boolean,
    val isInCart: Boolean
)
