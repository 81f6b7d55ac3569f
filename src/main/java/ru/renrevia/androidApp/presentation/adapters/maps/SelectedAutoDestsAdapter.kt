/*
 * Feeds a list that mixes city rows and auto dest cards. Each item's subtype picks view type 1 or
 * 2, and that number selects both the layout and the holder class. getLayoutId and
 * createViewHolder throw IllegalArgumentException for any other number, so a new subtype needs a
 * branch in all three methods.
 */
package ru.renrevia.androidApp.presentation.adapters.maps

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.maps.selectedautodestholders.AutoDestCityHolder
import ru.renrevia.androidApp.presentation.adapters.maps.selectedautodestholders.AutoDestHolder
import ru.renrevia.domain.maps.selectedAutoDests.SelectedAutoDestsVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class SelectedAutoDestsAdapter :
    BaseAdapter<SelectedAutoDestsVT>() {

    override fun getItemViewType(position: Int): Int {
            return when(val item = getItem(position)) {
            is SelectedAutoDestsVT.AutoDestModel -> VIEW_TYPE_AUTO_DEST
            is SelectedAutoDestsVT.CityModel -> VIEW_TYPE_AUTO_DEST_CITY
        }
    }

    /**
     * Decides item identity for diffing: cards match on autoDestModel.id even if their selection
     * changed, and cities match on cityText. A card and a city never match.
     */
    override fun areItemsTheSame(oldItem: SelectedAutoDestsVT, newItem: SelectedAutoDestsVT): Boolean {
        super.areItemsTheSame(oldItem, newItem)
        return when {
            oldItem is SelectedAutoDestsVT.AutoDestModel && newItem is SelectedAutoDestsVT.AutoDestModel ->
                oldItem.autoDestModel.id == newItem.autoDestModel.id
            oldItem is SelectedAutoDestsVT.CityModel && newItem is SelectedAutoDestsVT.CityModel ->
                newItem.cityText == oldItem.cityText
            else -> false

        }
    }

    override fun getLayoutId(viewType: Int): Int = when(viewType) {
        VIEW_TYPE_AUTO_DEST -> R.layout.autodest_card_item
        VIEW_TYPE_AUTO_DEST_CITY -> R.layout.autodest_city_item
        else -> throw IllegalArgumentException("Layout in SelectedAutoDestsAdapter for $viewType not found")
    }

    /**
     * viewHolder here is just the view type, bound only for the error message.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseHolder<SelectedAutoDestsVT> = when(val viewHolder = viewType) {
        VIEW_TYPE_AUTO_DEST -> AutoDestHolder(view)
        VIEW_TYPE_AUTO_DEST_CITY -> AutoDestCityHolder(view)
        else -> throw IllegalArgumentException("Holder in SelectedAutoDestsAdapter for $viewHolder not found")
    }

    companion object {
        /**
         * Only these two values come out of getItemViewType, so they must stay distinct.
         */
        private const val VIEW_TYPE_AUTO_DEST = 1
        private const val VIEW_TYPE_AUTO_DEST_CITY = 2
    }

}
