package ru.renrevia.utils.managers.searchmanager

import ru.renrevia.domain.core.models.AreaRectangleModel
import ru.renrevia.domain.core.models.search.SearchYandexItem
import ru.renrevia.utils.maps.Point

/**
 * Place search for the map: hints for a typed query within the city's area, nearest to the
 * user first; choosing a hint reports its point.
 */
@Deprecated("")
interface ISearchManager {
    fun setUserLocation(point: Point?)

    fun setAreaRectangle(rectangle: AreaRectangleModel?)

    fun setSearchResultListener(results: (List<SearchYandexItem>) -> Unit)

    fun setOnSearchResultClickListener(onItemClick: (point: Point) -> Unit)

    fun submitQuery(query: String)
}
