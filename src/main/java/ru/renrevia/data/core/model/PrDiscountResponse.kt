/*
 * Serializable discount record whose fields all default to null, so partial input still decodes.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

/**
 * Both the stages list and each element in it may be null, and the start and end dates stay
 * unparsed strings.
 */
@Serializable
data class PrDiscountResponse(
    val id: String? = null,
    val name: String? = null,
    val goodVendorName: String? = null,
    val price: Double? = null,
    val noDiscPrice: Double? = null,
    val profit: Double? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val stages: List<PrDiscStageResponse?>? = null,
    val currentStage: Int? = null,
    val redeemedAmount: Int? = null,
    val confirmedAmount: Int? = null
)
