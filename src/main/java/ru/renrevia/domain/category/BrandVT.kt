/*
 * Brand list row wrapping a BrandModel with an optional click callback.
 */
package ru.renrevia.domain.category

import ru.renrevia.base.BaseViewType

data class BrandVT(
    val brandModel: BrandModel,
    val onClick: ((BrandModel) -> Unit)? = null,
) : BaseViewType() {
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        if (_newItem !is BrandVT || _oldItem !is BrandVT) return false
        // Same item when brand urls are equal; the callback is not compared.
        return _newItem.brandModel.url == _oldItem.brandModel.url
    }
}
