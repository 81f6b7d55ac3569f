/*
 * Wraps a checkable product together with the click callbacks its list row needs, and decides when
 * an old and a new row count as the same item.
 */
package ru.renrevia.data.favorites.model

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.ProductModel

data class GoodsWithCheckboxViewType(
    val checkedGoods: GoodsWithCheckbox,
    val onCheckBoxClick: (String, Boolean) -> Unit,
    val deleteFromCartClick: (String) -> Unit,
    val addToCartClick: (ProductModel) -> Unit,
    val navigateToDetailProduct: (String) -> Unit,
    val progressiveDiscountClick: (String) -> Unit,
) : BaseViewType() {
    /**
     * Rows match only when both are this type with equal product id, in-cart flag and checked
     * state; the callbacks are ignored, so new lambdas alone are not a difference.
     */
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        return _newItem is GoodsWithCheckboxViewType
                && _oldItem is GoodsWithCheckboxViewType
                && _newItem.checkedGoods.productModel.id == _oldItem.checkedGoods.productModel.id
                && _newItem.checkedGoods.productModel.isItemsInCart == _oldItem.checkedGoods.productModel.isItemsInCart
                && _newItem.checkedGoods.isChecked == _oldItem.checkedGoods.isChecked
    }
}
