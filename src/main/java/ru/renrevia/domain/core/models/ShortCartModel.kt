/*
 * Summarizes a cart; the defaults describe an empty cart with zero totals.
 */
package ru.renrevia.domain.core.models

data class ShortCartModel(
    val totalAmount: Int = 0,
    val totalSum: Double = 0.0,
    val totalProfit: Double = 0.0,
    val totalNoDiscSum: Double = 0.0,
    val totalPositions: Int = 0,
    val isCartEmpty: Boolean = true
)
