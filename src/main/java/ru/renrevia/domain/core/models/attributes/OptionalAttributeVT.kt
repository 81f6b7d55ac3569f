/*
 * Sealed view types for optional attributes, with one selectable item that holds a click callback.
 */
package ru.renrevia.domain.core.models.attributes

import ru.renrevia.base.BaseViewType

sealed class OptionalAttributeVT : BaseViewType() {
    data class SelectAttrVT(
        val model: MultiValuesModel,
        val onClick: (MultiValuesModel, Boolean) -> Unit,
    ) : OptionalAttributeVT() {
        /**
         * Returns false for any pair of items.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean = false
    }
}
