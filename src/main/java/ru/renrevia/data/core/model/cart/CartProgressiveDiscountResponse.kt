package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable

/**
 * The cart's progressive discount as the older cart answer gives it (the fields the discount state
 * checks read). Every field defaults to null, so responses missing any key still decode.
 */
@Serializable
data class CartProgressiveDiscountResponse(
    val title: String? = null,
    val addCount: Int? = null,
    val currentCount: Int? = null,
    val baseCount: Int? = null,
    val discount: Double? = null,
    val discountSum: Double? = null,
    val targetCount: Int? = null,
    val nextDiscount: Double? = null,
    val nextDiscountSum: Double? = null,
    val isReceipt: Boolean? = null
)
