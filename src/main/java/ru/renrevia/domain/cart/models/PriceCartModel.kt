/*
 * Holds cart price values; every field has a default, so `PriceCartModel()` gives blank strings,
 * zero amounts and a false flag.
 */
package ru.renrevia.domain.cart.models

data class PriceCartModel(
    val totalNoDiscSum: String = "",
    val totalSum: String = "",
    val totalProfit: String = "",
    val minQuerySum: String = "",
    val vitaminsAccrued: Int = 0,
    val isNeedMinSum: Boolean = false,
    val totalProfitSum: Double = 0.0
)
