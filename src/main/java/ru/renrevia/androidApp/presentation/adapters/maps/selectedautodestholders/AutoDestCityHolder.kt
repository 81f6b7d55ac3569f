/*
 * Fills a city header row with its title and a map icon that shows only when that city has
 * selected auto dests.
 */
package ru.renrevia.androidApp.presentation.adapters.maps.selectedautodestholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.AutodestCityItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.maps.selectedAutoDests.SelectedAutoDestsVT
import ru.renrevia.utils.recycler.BaseHolder

class AutoDestCityHolder(view: View) : BaseHolder<SelectedAutoDestsVT>(view) {

    private val binding: AutodestCityItemBinding by viewBinding(AutodestCityItemBinding::bind)

    override fun bind(content: SelectedAutoDestsVT) {
        // The cast assumes the adapter routed only CityModel items here; an AutoDestModel would
        // throw ClassCastException.
        content.let{ cityModel ->
            (cityModel as SelectedAutoDestsVT.CityModel).let{ city ->
                with(binding) {
                    // Icon visibility follows hasSelectedAutoDests.
                    iconMap.setVisible(city.hasSelectedAutoDests)
                    cityTitle.text = city.cityText
                }
            }
        }
    }
}
