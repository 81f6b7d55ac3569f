/*
 * Discount part of ProfResponse. Each property defaults to null, so a missing or null key decodes
 * without an error.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class UserDiscountResponse(
    val personalDiscount: Int? = null,
    val vitDiscount: Int? = null,
    val prDiscounts: List<String>? = null,
    val personalPromoCodes: List<String>? = null
)
