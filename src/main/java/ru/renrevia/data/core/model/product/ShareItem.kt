/*
 * Product line for a list, defaulting to one unit at zero price; row identity rests only on
 * itemId.
 */
package ru.renrevia.data.core.model.product

import ru.renrevia.base.BaseViewType

data class ShareItem(
    val itemId: String,
    val amount: Int? = 1,
    val price: Double? = 0.0,
    val title: String? = null,
    val imageUrl: String? = null,
    var isKitProduct: Boolean = false,
) : BaseViewType() {

    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        val newItem = _newItem as? ShareItem ?: return false
        val oldItem = _oldItem as? ShareItem ?: return false
        // Other fields are ignored, so a changed price or amount still counts as the same item.
        return oldItem.itemId == newItem.itemId
    }

}
