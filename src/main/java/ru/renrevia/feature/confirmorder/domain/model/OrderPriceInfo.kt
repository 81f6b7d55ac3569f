/*
 * Immutable holder of three Double totals, a list of applied discounts and the isShowTotalDiscount
 * flag.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class OrderPriceInfo(
    val totalNoDiscSum: Double,
    val totalSum: Double,
    val totalProfit: Double,
    val appliedDiscounts: List<AppliedDiscountUiModel>,
    val isShowTotalDiscount: Boolean,
)
