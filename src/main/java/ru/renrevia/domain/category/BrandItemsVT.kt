/*
 * Closed set of row kinds for a brand list: product rows, an empty marker and an applied-filters
 * row, all extending BaseViewType.
 */
package ru.renrevia.domain.category

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.search.AppliedFiltersVT

sealed class BrandItemsVT : BaseViewType() {
    data class ProductItem(val mainProduct: MainProductViewType) : BrandItemsVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            if (_newItem !is ProductItem || _oldItem !is ProductItem) return false
            // Two product rows count as the same item when the model of their wrapped products is
            // equal.
            return _newItem.mainProduct.model == _oldItem.mainProduct.model
        }
    }

    data object Empty : BrandItemsVT()

    data class AppliedFilters(val listFilters: List<AppliedFiltersVT>) : BrandItemsVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            if (_newItem !is AppliedFilters || _oldItem !is AppliedFilters) return false
            // Filter rows match when their filter lists are equal element by element, in order.
            return _newItem.listFilters == _oldItem.listFilters
        }
    }
}
