/*
 * Holds one applied discount decoded by kotlinx.serialization; every field defaults to null when
 * missing from the input.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TotalAppliedDiscountResponse(
    val type: String? = null,
    val description: String? = null,
    val sum: Double? = null,
    val percent: Int? = null,
    val name: String? = null,
    val isPromoCode: Boolean? = null,
)
