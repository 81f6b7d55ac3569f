/*
 * Serializable cart totals summary; all five fields are nullable with null defaults, so omitted
 * keys are tolerated.
 */
package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable

@Serializable
data class ShortCartResponse(
    val totalAmount: Int? = null,
    val totalSum: Double? = null,
    val totalProfit: Double? = null,
    val totalNoDiscSum: Double? = null,
    val totalPositions: Int? = null
)
