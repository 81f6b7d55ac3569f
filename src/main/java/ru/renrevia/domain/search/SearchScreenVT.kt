/*
 * Defines the row types of the search results screen as one sealed hierarchy, each subtype
 * carrying the data for one kind of row, plus a data-less Empty object. Every subtype other than
 * Empty overrides onComparison the same way: it casts both arguments to its own type, returns
 * false if either cast fails, and otherwise compares only the fields that identify the row's
 * content.
 */
package ru.renrevia.domain.search

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.MainHorizontalProductViewType
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.domain.core.models.banners.BaseBannerModel

sealed class SearchScreenVT : BaseViewType() {
    data class LordeniaBanner(val banner: BaseBannerModel) : SearchScreenVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? LordeniaBanner ?: return false
            val oldItem = _oldItem as? LordeniaBanner ?: return false
            return newItem.banner == oldItem.banner
        }
    }

    data class HorizontalListGoods(
        val title: String,
        val isShowAllButtonVisible: Boolean,
        val products: List<MainHorizontalProductViewType>,
        val onShowAllClick: () -> Unit
    ) : SearchScreenVT() {
        /**
         * Compares the title and each product's model, in order; isShowAllButtonVisible and the
         * onShowAllClick lambda are ignored. So two strips with the same title and models compare
         * true even if the button's visibility changed.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? HorizontalListGoods ?: return false
            val oldItem = _oldItem as? HorizontalListGoods ?: return false
            // The lists hold each product's model rather than the wrapper, so the wrapper's other
            // fields never affect the result.
            val newItemIds = newItem.products.map { it.model }
            val oldItemIds = oldItem.products.map { it.model }

            return newItem.title == oldItem.title && newItemIds == oldItemIds
        }
    }

    data class AppliedFilters(val listFilters: List<AppliedFiltersVT>) : SearchScreenVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? AppliedFilters ?: return false
            val oldItem = _oldItem as? AppliedFilters ?: return false
            return newItem.listFilters == oldItem.listFilters
        }
    }

    data class TotalGoodsCount(val count: Int) : SearchScreenVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? TotalGoodsCount ?: return false
            val oldItem = _oldItem as? TotalGoodsCount ?: return false
            return newItem.count == oldItem.count
        }
    }

    data class ProductItem(val mainProduct: MainProductViewType) : SearchScreenVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? ProductItem ?: return false
            val oldItem = _oldItem as? ProductItem ?: return false
            // Only the wrapped model is compared, so other fields of MainProductViewType do not
            // affect the result.
            return newItem.mainProduct.model == oldItem.mainProduct.model
        }
    }

    /** The advertised products above the results of an empty search. */
    data class TopProductCreative(val listProducts: List<ProductCreativeVT>) : SearchScreenVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? TopProductCreative ?: return false
            val oldItem = _oldItem as? TopProductCreative ?: return false
            // The lists match only if they have the same length and each position holds an equal
            // productModel. The same products in a different order give false.
            return newItem.listProducts.map { it.productModel } == oldItem.listProducts.map { it.productModel }
        }
    }

    /** The advertised products below the results of an empty search. */
    data class BottomProductCreative(val listProducts: List<ProductCreativeVT>) : SearchScreenVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? BottomProductCreative ?: return false
            val oldItem = _oldItem as? BottomProductCreative ?: return false
            // The same rule as the top list: order and length matter, and only productModel is
            // compared.
            return newItem.listProducts.map { it.productModel } == oldItem.listProducts.map { it.productModel }
        }
    }

    /**
     * Carries no data and declares no onComparison of its own.
     */
    object Empty : SearchScreenVT()
}
