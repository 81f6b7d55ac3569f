/*
 * Row types for the subcategory goods list. Each row that holds data overrides onComparison to
 * tell whether a new and an old item stand for the same entry. It returns false as soon as either
 * side is another row type, then compares only the part that identifies the row.
 */
package ru.renrevia.domain.category.subcategory

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.domain.search.AppliedFiltersVT

sealed class SubcategoryGoodsVT : BaseViewType() {

    /**
     * A row with no data; as a data object every reference is the same instance.
     */
    data object Empty : SubcategoryGoodsVT()

    data class ProductItem(val mainProduct: MainProductViewType) : SubcategoryGoodsVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? ProductItem ?: return false
            val oldItem = _oldItem as? ProductItem ?: return false
            // Only the product model is compared, so a change elsewhere in MainProductViewType
            // still counts as the same item.
            return newItem.mainProduct.model == oldItem.mainProduct.model
        }
    }

    data class AppliedFilters(val listFilters: List<AppliedFiltersVT>) : SubcategoryGoodsVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? AppliedFilters ?: return false
            val oldItem = _oldItem as? AppliedFilters ?: return false
            // The whole filter lists are compared, so adding or removing any filter makes a
            // different item.
            return newItem.listFilters == oldItem.listFilters
        }
    }

    /** The advertised products above the subcategory's goods. */
    data class TopProductCreative(val listProducts: List<ProductCreativeVT>) : SubcategoryGoodsVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? TopProductCreative ?: return false
            val oldItem = _oldItem as? TopProductCreative ?: return false
            // Only the product models are compared, in list order: the same models in another
            // order count as a different item.
            return newItem.listProducts.map { it.productModel } == oldItem.listProducts.map { it.productModel }
        }
    }

    /** The advertised products below the subcategory's goods. */
    data class BottomProductCreative(val listProducts: List<ProductCreativeVT>) : SubcategoryGoodsVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            // Because of this cast, a bottom block never matches a top block even when both hold
            // the same products.
            val newItem = _newItem as? BottomProductCreative ?: return false
            val oldItem = _oldItem as? BottomProductCreative ?: return false
            return newItem.listProducts.map { it.productModel } == oldItem.listProducts.map { it.productModel }
        }
    }
}
