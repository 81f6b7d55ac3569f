/*
 * Wraps one shared-cart product as a list item with its plus, minus, click, checkbox and amount
 * callbacks; onComparison matches two items by product model only.
 */
package ru.renrevia.domain.cart.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.ShareCardProductModel

class ShareCartVT(
    val model: ShareCardProductModel,
    val onPlusClick: (ShareCardProductModel) -> Unit,
    val onMinusClick: (ShareCardProductModel) -> Unit,
    val onProductClick: (Boolean) -> Unit,
    val onCheckBoxClick: (ShareCardProductModel, Boolean) -> Unit,
    val changeAmountClick: (ShareCardProductModel, Int) -> Unit
) : BaseViewType() {
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        // If either item is not a ShareCartVT, the result is false rather than a failed cast.
        val oldItem = _oldItem as? ShareCartVT ?: return false
        val newItem = _newItem as? ShareCartVT ?: return false
        // Uses data-class equality, so any model change, such as amount or isSelect, counts as
        // different; callbacks are not compared.
        return newItem.model == oldItem.model
    }
}
