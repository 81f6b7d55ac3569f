/*
 * Defines the list items of a discount detail screen: one carries the discount's details, the
 * other a product with its click callbacks and button flags. Both override onComparison, which
 * returns false when either item is another subtype.
 */
package ru.renrevia.domain.discounts.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.ProductModel
import ru.renrevia.domain.discounts.models.DiscountDetailModel

sealed class DiscountDetailViewType : BaseViewType(){

    data class DiscountInfo(
        val discountInfo: DiscountDetailModel
    ): DiscountDetailViewType() {

        /**
         * Only the discount id decides the result; other fields of the model are ignored.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? DiscountInfo ?: return false
            val oldItem = _oldItem as? DiscountInfo ?: return false
            return oldItem.discountInfo.id == newItem.discountInfo.id
        }

    }

    data class DiscountGoods(
        val discountGoods: ProductModel,
        val addToCartClick: (ProductModel) -> Unit,
        val deleteFromCartClick: (String) -> Unit,
        val navigateToDetailProduct: (String, String) -> Unit,
        val isShowPutToCartButton: Boolean,
        val isShowDeleteCartButton: Boolean,
        val isShowSelectButton: Boolean,
        val progressiveDiscountClick: (String) -> Unit
    ) : DiscountDetailViewType() {
        /**
         * The callbacks and button flags play no part here; only the product's id and in-cart flag
         * are compared.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? DiscountGoods ?: return false
            val oldItem = _oldItem as? DiscountGoods ?: return false
            // The same product id with isItemsInCart changing from false to true yields false, so
            // a cart change is not treated as the same item.
            return oldItem.discountGoods.id == newItem.discountGoods.id &&
                    oldItem.discountGoods.isItemsInCart == newItem.discountGoods.isItemsInCart
        }
    }
}
