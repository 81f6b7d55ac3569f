/*
 * Singleton that registers, once when it is created, the layout that goes with each of the two
 * city list item view model classes.
 */
package ru.renrevia.city.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.city.presentation.viewmodel.CityByLocationItemViewModel
import ru.renrevia.city.presentation.viewmodel.CityItemViewModel

class CityItemViewTypes private constructor() : BaseViewTypes() {
    companion object {
        @JvmStatic
        val instance = CityItemViewTypes()
    }

    init {
        addViewType(CityItemViewModel::class, R.layout.city_item)
        addViewType(CityByLocationItemViewModel::class, R.layout.city_by_location_item)
    }

}
