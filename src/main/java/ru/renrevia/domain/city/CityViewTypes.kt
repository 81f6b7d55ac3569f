/*
 * Row types for the city list, holding city models, display flags and click callbacks.
 * CityViewTypes gives a default onComparison that NearestAutoDest and FindCityByLocation inherit.
 * CityItem and CityNoAutoDest replace it with the same city-id match on their own type.
 */
package ru.renrevia.domain.city

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.CityModel
import ru.renrevia.domain.core.models.NearCityModel

sealed class CityViewTypes : BaseViewType() {

    // Default comparison: only nearest-city items are matched, by city id
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
        // Any other subtype fails the cast and returns false, so FindCityByLocation rows are never
        // matched.
        val item1 = _newItem as? NearestAutoDest ?: return false
        val item2 = _oldItem as? NearestAutoDest ?: return false

        return item1.city.id == item2.city.id
    }

    data class CityItem(
        val city: CityModel,
        val isSelectedCity: Boolean,
        val onSelectedCityClick: (id: String) -> Unit
    ) : CityViewTypes() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val item1 = _newItem as? CityItem ?: return false
            val item2 = _oldItem as? CityItem ?: return false

            // isSelectedCity is not compared, so a row whose selection changed still matches on
            // its id.
            return item1.city.id == item2.city.id
        }
    }

    data class CityNoAutoDest(
        val city: CityModel,
        val isShowNearest: Boolean,
        val noAutoDestLabel: String
    ) : CityViewTypes() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val item1 = _newItem as? CityNoAutoDest ?: return false
            val item2 = _oldItem as? CityNoAutoDest ?: return false

            return item1.city.id == item2.city.id
        }
    }

    /**
     * Uses the inherited comparison, matched on the NearCityModel id.
     */
    data class NearestAutoDest(
        val city: NearCityModel,
        val isShowDistance: Boolean,
        val onCityClick: (id: String) -> Unit
    ) : CityViewTypes()

    data class FindCityByLocation(
        val onFindCItyClick: () -> Unit
    ) : CityViewTypes()


}
