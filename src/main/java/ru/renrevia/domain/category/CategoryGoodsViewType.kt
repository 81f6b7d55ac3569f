/*
 * Defines the row types of a category goods list: an ad banner carousel, single products, and top
 * and bottom groups of product creatives. Every subtype except the carousel overrides onComparison
 * and returns false unless both items have that subtype.
 */
package ru.renrevia.domain.category

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel

sealed class CategoryGoodsViewType : BaseViewType() {

    data class ProductBannerCarousel(val model: AdsBannerModel) : CategoryGoodsViewType()

    data class ProductItem(
        val product: MainProductViewType
    ) : CategoryGoodsViewType() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? ProductItem ?: return false
            val oldItem = _oldItem as? ProductItem ?: return false
            // Only the wrapped product's model is compared, so other fields of MainProductViewType
            // do not change the result.
            return newItem.product.model == oldItem.product.model
        }
    }

    data class TopProductCreatives(val listProduct: List<ProductCreativeVT>) :
        CategoryGoodsViewType() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? TopProductCreatives ?: return false
            val oldItem = _oldItem as? TopProductCreatives ?: return false
            // The models are compared in list order. Two creatives in swapped order give false,
            // while equal models with other fields changed give true.
            val newItems = newItem.listProduct.map { it.productModel }
            val oldItems = oldItem.listProduct.map { it.productModel }
            return newItems == oldItems
        }
    }

    data class BottomProductCreatives(val listProduct: List<ProductCreativeVT>) :
        CategoryGoodsViewType() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? BottomProductCreatives ?: return false
            val oldItem = _oldItem as? BottomProductCreatives ?: return false
            // This uses the same ordered comparison as the top group. A Bottom item compared with
            // a Top item fails the cast and gives false.
            val newItems = newItem.listProduct.map { it.productModel }
            val oldItems = oldItem.listProduct.map { it.productModel }
            return newItems == oldItems
        }
    }
}
