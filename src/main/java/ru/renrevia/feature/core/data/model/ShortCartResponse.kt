/*
 * Holds cart summary totals parsed from JSON; any field missing from the input defaults to null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShortCartResponse(
    val totalAmount: Int? = null,
    val totalSum: Double? = null,
    val totalProfit: Double? = null,
    val totalNoDiscSum: Double? = null,
    val totalPositions: Int? = null
)
