/*
 * Holds four totals as Strings, plus vitaminsAccrued as an Int, isNeedMinSum as a Boolean and
 * totalProfitSum as a Double.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class PriceCartModel(
    val totalNoDiscSum: String,
    val totalSum: String,
    val totalProfit: String,
    val minQuerySum: String,
    val vitaminsAccrued: Int,
    val isNeedMinSum: Boolean,
    val totalProfitSum: Double,
)
