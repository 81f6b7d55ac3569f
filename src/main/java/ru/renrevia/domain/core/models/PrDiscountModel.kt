/*
 * Holds one discount with its prices, profit, start and end dates as strings, its stages, the
 * current stage and redeemed and confirmed amounts.
 */
package ru.renrevia.domain.core.models

data class PrDiscountModel(
    val id: String,
    val name: String,
    val goodVendorName: String,
    val price: Double,
    val noDiscPrice: Double,
    val profit: Double,
    val startDate: String,
    val endDate: String,
    val stages: List<PrDiscStageModel>,
    val currentStage: Int,
    val redeemedAmount: Int,
    val confirmedAmount: Int
)
