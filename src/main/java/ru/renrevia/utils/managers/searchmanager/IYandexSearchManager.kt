package ru.renrevia.utils.managers.searchmanager

import ru.renrevia.feature.core.domain.model.PreferencesBoundingPointBox
import ru.renrevia.utils.maps.Point
import unnamed.SearchCallback

/**
 * The shape of search calls.
 */
interface IYandexSearchManager {
    fun search(query: String)
    /**
     * Suggestions and search results use separate callbacks.
     */
    fun setSuggestCallback(callback: SearchCallback)
    fun setBoundingBox(box: PreferencesBoundingPointBox)
    fun setSearchCenter(center: Point)
    fun setSearchCallback(callback: SearchCallback)
}
