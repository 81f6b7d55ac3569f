/*
 * Contract for a place search that takes queries, an optional bounding box and centre, and
 * separate callbacks for suggestion lists and result lists.
 */
package ru.renrevia.utils.managers.searchmanager

import ru.renrevia.feature.core.domain.model.PreferencesBoundingPointBox
import ru.renrevia.feature.core.domain.model.YandexSearchItem
import ru.renrevia.utils.maps.Point

interface IYandexSearchManager {
    fun search(query: String)
    fun setSuggestCallback(callback: (List<YandexSearchItem>) -> Unit)
    fun setBoundingBox(box: PreferencesBoundingPointBox?)
    fun setSearchCenter(center: Point?)
    fun setSearchCallback(callback: (List<YandexSearchItem>) -> Unit)
}
