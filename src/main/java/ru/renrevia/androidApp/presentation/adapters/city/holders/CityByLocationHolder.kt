/*
 * Binds the find-by-location entry by sending clicks on its whole layout to the entry's
 * onFindCItyClick callback.
 */
package ru.renrevia.androidApp.presentation.adapters.city.holders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CityByLocationItemBinding
import ru.renrevia.domain.city.CityViewTypes
import ru.renrevia.utils.recycler.BaseHolder

class CityByLocationHolder(view: View) : BaseHolder<CityViewTypes>(view) {

    private val binding by viewBinding(CityByLocationItemBinding::bind)

    override fun onCreateViewItem(content: CityViewTypes) {
        // The cast throws if the adapter gives this holder another subtype.
        with(content as CityViewTypes.FindCityByLocation) {
            binding.cityByLocationLayout.setOnClickListener {
                onFindCItyClick()
            }
        }
    }
}
