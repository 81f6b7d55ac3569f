/*
 * Serializable personal promo code details whose fields are all nullable and default to null;
 * endDate stays a raw string.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalPromoCodeResponse(
    val name: String? = null,
    val endDate: String? = null,
    val discountSum: Double? = null,
    val minCartSum: Double? = null,
    val discountPercent: Int? = null
)
