/*
 * Pairs a ShareItem with a nullable cart response, treating two rows as the same item when their
 * wrapped itemIds match.
 */
package ru.renrevia.data.core.model.product

import ru.renrevia.base.BaseViewType
import ru.renrevia.feature.core.data.model.CartProductModelResponse

data class OldShareItem(
    val product: ShareItem,
    val newPrice: CartProductModelResponse?
) : BaseViewType() {

    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        // A mismatched type in either argument yields false instead of throwing.
        val newItem = _newItem as? OldShareItem ?: return false
        val oldItem = _oldItem as? OldShareItem ?: return false
        return oldItem.product.itemId == newItem.product.itemId
    }

}
