/*
 * Shows the search-results panel only when the emitted list has items, and passes the list, even
 * an empty one, to the adapter's updateList.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.search.SearchYandexItem

class YandexSearchListCollector(private val fragment: MapFragment) :
    FlowCollector<List<SearchYandexItem>> {
    override suspend fun emit(list: List<SearchYandexItem>) {
        fragment.apply {
            binding.yandexSearch.setVisible(list.isNotEmpty())
            yandexSearchAdapter.updateList(
                list
            )
        }
    }
}
