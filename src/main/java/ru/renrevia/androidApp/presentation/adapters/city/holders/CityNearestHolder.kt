/*
 * Binds a nearest-city row with name, state and an optional distance, and forwards taps to the
 * entry's onCityClick with the city id.
 */
package ru.renrevia.androidApp.presentation.adapters.city.holders

import android.view.View
import ru.renrevia.androidApp.R
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CityNearItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.city.CityViewTypes
import ru.renrevia.utils.recycler.BaseHolder

class CityNearestHolder(view: View) : BaseHolder<CityViewTypes>(view) {
    private val binding by viewBinding(CityNearItemBinding::bind)
    override fun onCreateViewItem(content: CityViewTypes) {
        with(content as CityViewTypes.NearestAutoDest) {
            with(binding) {
                cityNameTextView.text = city.name
                cityStateTextView.text = city.state
                // The raw distance is divided by 1000 before formatting. If distance is an integer
                // type the division truncates, so 2500 gives 2.
                cityDistance.text = itemView.context.getString(R.string.nearest_city_distance_format, city.distance / 1000)
                // The text is filled even when isShowDistance hides it.
                cityDistance.setVisible(isShowDistance)
                cityNear.setOnClickListener {
                    onCityClick(city.id)
                }
            }
        }
    }
}
