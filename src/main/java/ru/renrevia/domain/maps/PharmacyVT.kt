/*
 * Wraps a pharmacy model and two string callbacks as one list item view type.
 */
package ru.renrevia.domain.maps

import ru.renrevia.base.BaseViewType

sealed class PharmacyVT : BaseViewType() {

    data class Pharmacy(
        val model: PharmacyModel,
        val onItemClick: (String) -> Unit,
        val onViewClick: (String) -> Unit,
    ) : PharmacyVT() {
        /**
         * Items match only when both are Pharmacy with equal model ids; callbacks are ignored.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = (_newItem as? Pharmacy) ?: return false
            val oldItem = (_oldItem as? Pharmacy) ?: return false
            return newItem.model.id == oldItem.model.id
        }
    }

}
