/*
 * Binds a CityNoAutoDest entry: name, state and the entry's own noAutoDestLabel text, plus a
 * labelNearest hint shown only when isShowNearest is true. Unlike the other city rows, it attaches
 * no click listener.
 */
package ru.renrevia.androidApp.presentation.adapters.city.holders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CityNoAutodestItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.city.CityViewTypes
import ru.renrevia.utils.recycler.BaseHolder

class CityNoAutoDestHolder(view: View) : BaseHolder<CityViewTypes>(view) {
    private val binding by viewBinding(CityNoAutodestItemBinding::bind)
    override fun onCreateViewItem(content: CityViewTypes) {
        with(content as CityViewTypes.CityNoAutoDest) {
            with(binding) {
                cityNameTextView.text = city.name
                cityStateTextView.text = city.state
                labelNoAutodest.text = noAutoDestLabel
                labelNearest.setVisible(isShowNearest)
            }
        }
    }
}
