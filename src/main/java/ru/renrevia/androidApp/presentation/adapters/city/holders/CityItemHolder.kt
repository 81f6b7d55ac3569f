/*
 * Binds a city row that shows a selected mark, the name and the formatted state, and reports
 * clicks to the entry's callback with the city id.
 */
package ru.renrevia.androidApp.presentation.adapters.city.holders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.CityItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.city.CityViewTypes
import ru.renrevia.utils.recycler.BaseHolder

class CityItemHolder(private val view: View) : BaseHolder<CityViewTypes>(view) {

    private val binding by viewBinding(CityItemBinding::bind)

    override fun onCreateViewItem(content: CityViewTypes) {
        with(content as CityViewTypes.CityItem) {
            with(binding) {
                cityImageView.setVisible(isSelectedCity)
                cityNameTextView.text = city.name
                cityStateTextView.text = view.context.getString(R.string.city_state, city.state)
                // The state line is hidden when it equals the name, so a city whose name and state
                // are the same shows only the name. Its text is still set.
                cityStateTextView.setVisible(city.name != city.state)
                cityLayout.setOnClickListener {
                    onSelectedCityClick(city.id)
                }
            }
        }
    }
}
