/*
 * Holds cart totals: item amount, sums, profit, positions and an emptiness flag.
 */
package ru.renrevia.feature.core.domain.model

data class ShortCartModel(
    val totalAmount: Int,
    val totalSum: Double,
    val totalProfit: Double,
    val totalNoDiscSum: Double,
    val totalPositions: Int,
    val isCartEmpty: Boolean
)
