/*
 * Holds the Android-side view state for a vendor search screen and converts the domain
 * VendorSearchViewState into it. Every field is copied one to one except the sort, which is
 * converted through toSortTypes. The defaults describe a screen that is still loading: isLoading
 * and moreProductLoading are true and the sort is Popular.
 */
package ru.renrevia.domain.search.models.vendor

import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.filters.toSortTypes
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductListViewStateAndroid
import ru.renrevia.domain.search.vendor.VendorSearchViewState

data class VendorSearchViewStateAndroid(
    val vendorName: String = "",
    override val isLoading: Boolean = true,
    override val scrollToTop: Boolean = false,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val filterCount: Int = 0,
    override val productPairs: List<Pair<MainProductModel, MainProductModel>> = emptyList(),
    override val currentSort: SortTypes = SortTypes.Popular
) : ProductListViewStateAndroid()

fun VendorSearchViewState.toAndroid(): VendorSearchViewStateAndroid {
    return VendorSearchViewStateAndroid(
        vendorName = this.vendorName,
        isLoading = this.isLoading,
        scrollToTop = this.scrollToTop,
        endReached = this.endReached,
        moreProductLoading = this.moreProductLoading,
        filterCount = this.filterCount,
        productPairs = this.productPairs,
        currentSort = this.currentSort.toSortTypes()
    )
}
