/*
 * Declares a kotlinx-serializable discount model with current and no-discount prices, profit,
 * start and end dates kept as raw strings, a stage list, and counters; every field is nullable and
 * defaults to null, so absent keys decode as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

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
    val stages: List<PrDiscStageResponse>? = null,
    val currentStage: Int? = null,
    val redeemedAmount: Int? = null,
    val confirmedAmount: Int? = null
)
