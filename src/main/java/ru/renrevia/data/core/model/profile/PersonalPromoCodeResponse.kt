/*
 * Serializable model of a personal promo code; each field falls back to null when missing from
 * decoded input.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class PersonalPromoCodeResponse(
    val name: String? = null,
    val endDate: String? = null,
    val discountSum: Double? = null,
    val minCartSum: Double? = null,
    val discountPercent: Int? = null
)
