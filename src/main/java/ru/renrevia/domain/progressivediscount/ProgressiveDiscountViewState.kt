/*
 * Whole screen state, holding dates as nullable strings beside the viewTypes list.
 */
package ru.renrevia.domain.progressivediscount

data class ProgressiveDiscountViewState(
    val isLoading: Boolean,
    val goodVendorName: String,
    val startDate: String?,
    val endDate: String?,
    val viewTypes: List<ProgressiveDiscountVT>
)
