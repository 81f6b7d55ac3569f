/*
 * List row holding an optional brand, a title and a brand click callback.
 */
package ru.renrevia.domain.category

import ru.renrevia.base.BaseViewType

data class GroupBrandListModel(
    val brand: BrandModel?,
    val title: String?,
    val onBrandClick: (BrandModel) -> Unit
) : BaseViewType() {
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        val newItem = _newItem as? GroupBrandListModel ?: return false
        val oldItem = _oldItem as? GroupBrandListModel ?: return false

        // Items match by brand name alone, and two null brands also match.
        return newItem.brand?.name == oldItem.brand?.name
    }
}
