/*
 * Cart totals summary: amounts, sums with and without discount, profit and number of positions.
 */
package ru.renrevia.base.commonapi.response

data class CartShortInfoResponse(
        val totalAmount: Int? = 0,
        val totalSum: Double? = 0.0,
        val totalProfit: Double? = 0.0,
        val totalNoDiscSum: Double? = 0.0,
        val totalPositions: Int? = 0
)
