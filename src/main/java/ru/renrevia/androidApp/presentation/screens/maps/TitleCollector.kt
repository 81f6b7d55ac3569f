/*
 * Clears the search field and then shows the emitted title, with a null title shown as empty text.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import kotlinx.coroutines.flow.FlowCollector

class TitleCollector(private val fragment: MapFragment) : FlowCollector<String?> {
    override suspend fun emit(title: String?) {
        fragment.apply {
            clearSearchView()
            binding.titleText.text = title.orEmpty()
        }
    }
}
