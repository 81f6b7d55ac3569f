/*
 * Shows a list of city entries of four kinds. Each entry's subtype maps to an integer view type,
 * and that type picks both the layout and the holder class. The three when blocks must therefore
 * agree on the same constants. Holders cast their content to the subtype they expect, which relies
 * on this mapping. List diffing matches entries by city id within one subtype.
 */
package ru.renrevia.androidApp.presentation.adapters.city

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.city.holders.CityByLocationHolder
import ru.renrevia.androidApp.presentation.adapters.city.holders.CityItemHolder
import ru.renrevia.androidApp.presentation.adapters.city.holders.CityNearestHolder
import ru.renrevia.androidApp.presentation.adapters.city.holders.CityNoAutoDestHolder
import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.city.CityViewTypes
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class CityAdapter : BaseAdapter<CityViewTypes>() {

    /**
     * Reads the entry from the base adapter's current list. A subtype outside the four handled
     * throws instead of falling back to a default type.
     */
    override fun getItemViewType(position: Int) = items.currentList[position].let {
        when (it) {
            is CityViewTypes.FindCityByLocation -> CITY_BY_LOCATION_TYPE
            is CityViewTypes.CityItem -> CITY_ITEM_TYPE
            is CityViewTypes.CityNoAutoDest -> CITY_NO_AUTO_DEST_TYPE
            is CityViewTypes.NearestAutoDest -> CITY_NEAREST_AUTO_DEST_TYPE
            else -> throw Exception("ViewType not found")
        }
    }

    /**
     * The layout must match the binding the chosen holder uses. For example, type 1 inflates
     * city_item, which CityItemHolder binds with CityItemBinding.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            CITY_BY_LOCATION_TYPE -> R.layout.city_by_location_item
            CITY_ITEM_TYPE -> R.layout.city_item
            CITY_NO_AUTO_DEST_TYPE -> R.layout.city_no_autodest_item
            CITY_NEAREST_AUTO_DEST_TYPE -> R.layout.city_near_item
            else -> throw Exception("Layout not found")
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<CityViewTypes> {
        return when (viewType) {
            CITY_BY_LOCATION_TYPE -> CityByLocationHolder(view)
            CITY_ITEM_TYPE -> CityItemHolder(view)
            CITY_NO_AUTO_DEST_TYPE -> CityNoAutoDestHolder(view)
            CITY_NEAREST_AUTO_DEST_TYPE -> CityNearestHolder(view)
            else -> throw Exception("Holder not found")
        }
    }

    override fun isItemsTheSame(
        oldItem: CityViewTypes,
        newItem: CityViewTypes
    ): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        // Two entries count as the same only if both have one of the three city subtypes and their
        // city ids match. A city that moves from CityItem to NearestAutoDest compares as
        // different, and so does any FindCityByLocation pair.
        return if (oldItem is CityViewTypes.CityItem && newItem is CityViewTypes.CityItem) {
            oldItem.city.id == newItem.city.id
        } else if (oldItem is CityViewTypes.CityNoAutoDest && newItem is CityViewTypes.CityNoAutoDest) {
            oldItem.city.id == newItem.city.id
        } else if (oldItem is CityViewTypes.NearestAutoDest && newItem is CityViewTypes.NearestAutoDest) {
            oldItem.city.id == newItem.city.id
        } else {
            false
        }
    }


    companion object {
        /**
         * View type ids must stay distinct, since each one is used in all three when blocks.
         */
        const val CITY_BY_LOCATION_TYPE = 0
        const val CITY_ITEM_TYPE = 1
        const val CITY_NO_AUTO_DEST_TYPE = 2
        const val CITY_NEAREST_AUTO_DEST_TYPE = 3
    }
}
