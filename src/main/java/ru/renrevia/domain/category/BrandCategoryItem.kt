/*
 * List item pairing a SubcategoryItem with a click handler, treated as the same item when model
 * urls match.
 */
package ru.renrevia.domain.category

import ru.renrevia.base.BaseViewType
import ru.renrevia.data.core.model.product.SubcategoryItem

data class BrandCategoryItem(
    val model: SubcategoryItem,
    val onClick: () -> Unit
) : BaseViewType() {
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        // Any other view type compares false.
        val item = (_oldItem as? BrandCategoryItem) ?: return false
        return ((_newItem as? BrandCategoryItem) ?: return false).model.url == item.model.url
    }
}
