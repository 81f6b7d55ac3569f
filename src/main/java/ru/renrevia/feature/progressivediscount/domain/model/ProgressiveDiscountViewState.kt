/*
 * Screen state that starts out loading, with an empty vendor name, no dates and no rows.
 */
package ru.renrevia.feature.progressivediscount.domain.model

data class ProgressiveDiscountViewState(
    val isLoading: Boolean = true,
    val goodVendorName: String = "",
    val startDate: String? = null,
    val endDate: String? = null,
    val viewTypes: List<ProgressiveDiscountVT> = emptyList()
)
