package ru.renrevia.feature.vendorsearch.domain.model

import ru.renrevia.feature.core.domain.model.ProductListViewState
import ru.renrevia.feature.core.domain.model.ProductSortType

/**
 * Maps this screen's fields onto the shared ProductListViewState contract; filterCount defaults to
 * 0, which getItemCount() then reports.
 */
data class VendorSearchViewState(
    val vendorName: String,
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val filterCount: Int = 0,
    val productPairs: List<Any>,
    val currentSort: ProductSortType
) : ProductListViewState() {
    override fun getSortType(): ProductSortType = currentSort

    override fun isEndReached(): Boolean = endReached

    override fun getItemCount(): Int = filterCount

    override fun isRefreshing(): Boolean = moreProductLoading

    override fun getItems(): List<Any> = productPairs

    override fun hasMore(): Boolean = scrollToTop

    override fun isEnabled(): Boolean = isLoading
}
