/*
 * Shows the active-filter badge only when countActive is non-zero and writes that count as the
 * badge text.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.presentation.viewmodels.maps.MapFilter

class FilterCountCollector(private val fragment: MapFragment) : FlowCollector<MapFilter> {
    override suspend fun emit(filter: MapFilter) {
        fragment.apply {
            binding.filterCount.setVisible(filter.countActive != 0)
            // The text is updated even while the badge is hidden, for example to "0".
            binding.filterCount.text = filter.countActive.toString()
        }
    }
}
