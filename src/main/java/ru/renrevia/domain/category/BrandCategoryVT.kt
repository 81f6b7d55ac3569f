/*
 * Defines the entries of a brand category selector: one entry for all products, with its own text
 * and icon, and one entry per category model. Each entry carries a selection flag and a click
 * callback.
 */
package ru.renrevia.domain.category

import ru.renrevia.base.BaseViewType
import ru.renrevia.data.category.model.CategoryInfoModel

sealed class BrandCategoryVT : BaseViewType() {
    data class AllProductCategory(
        val text: String,
        val isSelected: Boolean,
        val icon: Int,
        val onClick: () -> Unit
    ) : BrandCategoryVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldItem = _oldItem as? AllProductCategory ?: return false
            val newItem = _newItem as? AllProductCategory ?: return false
            // Only the selection flag is compared, so a change of text, icon or callback still
            // gives true. A different subtype on either side gives false.
            return oldItem.isSelected == newItem.isSelected
        }
    }

    data class ItemCategory(
        val model: CategoryInfoModel,
        val isSelected: Boolean,
        val onClick: (CategoryInfoModel) -> Unit
    ) : BrandCategoryVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldItem = _oldItem as? ItemCategory ?: return false
            val newItem = _newItem as? ItemCategory ?: return false
            // Same rule as above: the wrapped category model is not compared, only isSelected.
            return oldItem.isSelected == newItem.isSelected
        }
    }
}
