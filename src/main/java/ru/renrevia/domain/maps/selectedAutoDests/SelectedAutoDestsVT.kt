/*
 * City header and point row types for one list, each overriding onComparison, which returns false
 * when either item is another type.
 */
package ru.renrevia.domain.maps.selectedAutoDests

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.PharmacyInfoModel

sealed class SelectedAutoDestsVT : BaseViewType() {

    data class CityModel(
        val cityText: String,
        val hasSelectedAutoDests: Boolean
    ) : SelectedAutoDestsVT() {
        override fun onComparison(
            _newItem: BaseViewType,
            _oldItem: BaseViewType
        ): Boolean {
            val new = _newItem as? CityModel ?: return false
            val old = _oldItem as? CityModel ?: return false

            // Data-class equality, which holds when the city text and the selection flag match.
            return new == old
        }
    }

    data class AutoDestModel(
        val isSelected: Boolean,
        val autoDestModel: PharmacyInfoModel,
        val onAutoDestClick: (String) -> Unit
    ) : SelectedAutoDestsVT() {
        override fun onComparison(
            _newItem: BaseViewType,
            _oldItem: BaseViewType
        ): Boolean {
            val new = _newItem as? AutoDestModel ?: return false
            val old = _oldItem as? AutoDestModel ?: return false

            // Leaves out onAutoDestClick, because AutoDestInfoDrawer builds a new lambda on every
            // update and lambdas compare by reference, so including it would make every rebuilt
            // row unequal.
            return new.autoDestModel == old.autoDestModel && new.isSelected == old.isSelected
        }
    }

}
