/*
 * Immutable state of the product filter screen: the button and filter visibility and selection
 * flags, plus the list of product attributes shown for filtering.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class ProductFiltersViewState(
    val isConfirmButtonEnabled: Boolean = false,
    val isResetButtonVisible: Boolean = false,
    val isProfitFilterVisible: Boolean = false,
    val isProfitFilterSelected: Boolean = false,
    val isPriceFilterSelected: Boolean = false,
    val isPromoFiltersSelected: Boolean = false,
    val isCutPriceVisible: Boolean = false,
    val isCutPriceSelected: Boolean = false,
    val attributes: List<ProductAttribute> = emptyList(),
)
