/*
 * Adapts MapKit search to ISearchManager in two stages. First, submitQuery sends typed text to a
 * suggest session, and onResponse turns the suggestions into SearchYandexItem values sorted by
 * distance for the results listener. Second, each item carries getPoint, which runs a full search
 * for its hint text, and onSearchResponse passes the first result's coordinates to the click
 * listener. The user location and area rectangle are stored state that both stages read, so they
 * should be set before querying. Errors from either stage hand an empty list to the results
 * listener.
 */
package ru.renrevia.utils

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.Session
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.renrevia.domain.core.models.AreaRectangleModel
import ru.renrevia.domain.core.models.search.SearchYandexItem
import ru.renrevia.utils.managers.searchmanager.ISearchManager
import ru.renrevia.utils.maps.Point

@Deprecated("This class will delete after redesign map on IOS")
class SearchYandexManager : ISearchManager, SuggestSession.SuggestListener,
    Session.SearchListener {
    private val searchManager: SearchManager by lazy {
        SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
    }
    private var searchArea: BoundingBox? = null
    private var results: ((List<SearchYandexItem>) -> Unit)? = null
    private var onItemClick: ((point: Point) -> Unit)? = null
    private var userPoint: Point? = null
    private var suggestSession: SuggestSession? = null

    override fun setUserLocation(point: Point?) {
        this.userPoint = point
    }

    /**
     * Worked example: leftTop (56.0, 37.0) and rightBottom (55.0, 38.0) give corners (55.0, 37.0)
     * and (56.0, 38.0). Any missing coordinate becomes 0.0, and a null rectangle yields an empty
     * BoundingBox().
     */
    override fun setAreaRectangle(rectangle: AreaRectangleModel?) {
        // South-west and north-east corners of the visible area
        searchArea = rectangle?.let { item ->
            BoundingBox(
                com.yandex.mapkit.geometry.Point(
                    item.rightBottomPoint?.latitude ?: 0.0,
                    item.leftTopPoint?.longitude ?: 0.0
                ),
                com.yandex.mapkit.geometry.Point(
                    item.leftTopPoint?.latitude ?: 0.0,
                    item.rightBottomPoint?.longitude ?: 0.0
                )
            )
        } ?: BoundingBox()
    }

    override fun setSearchResultListener(results: (List<SearchYandexItem>) -> Unit) {
        this.results = results
    }

    override fun setOnSearchResultClickListener(onItemClick: (point: Point) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun submitQuery(query: String) {
        // Queries shorter than two characters start no session and clear the list with an empty
        // result.
        if (query.length >= 2) {
            val userPosition = userPoint?.let { yandexPoint ->
                com.yandex.mapkit.geometry.Point(
                    yandexPoint.latitude,
                    yandexPoint.longitude
                )
            }
            // This opens a new suggest session for every query and resets the previous one. Its
            // replies arrive in onResponse or onError.
            suggestSession?.reset()
            suggestSession = searchManager.createSuggestSession()
            suggestSession?.suggest(
                query,
                searchArea ?: BoundingBox(),
                SuggestOptions().setUserPosition(userPosition),
                this
            )
        } else {
            results?.invoke(emptyList())
        }
    }

    override fun onResponse(suggestions: MutableList<SuggestItem>) {
        // Sorting uses the numeric distance, and suggestions without one go last through
        // Double.MAX_VALUE: distances 3 km, none and 1 km come out as 1 km, 3 km, none.
        val items = suggestions.sortedBy {
            it.distance?.value ?: Double.MAX_VALUE
        }.map { item ->
            SearchYandexItem(
                title = item.title.text,
                displayText = item.displayText ?: "",
                distanceText = item.distance?.text ?: "",
                searchText = item.searchText,
                getPoint = ::getPoint
            )
        }
        results?.invoke(items)
    }

    override fun onError(p0: com.yandex.runtime.Error) {
        results?.invoke(emptyList())
    }

    /**
     * Runs on the main dispatcher. The reply comes back to this object in onSearchResponse or
     * onSearchError.
     */
    private fun getPoint(searchHint: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val userPosition = userPoint?.let { yandexPoint ->
                com.yandex.mapkit.geometry.Point(
                    yandexPoint.latitude,
                    yandexPoint.longitude
                )
            }
            searchManager.submit(
                searchHint,
                Geometry.fromBoundingBox(searchArea ?: BoundingBox()),
                SearchOptions().setUserPosition(userPosition),
                this@SearchYandexManager
            )
        }
    }

    override fun onSearchResponse(response: Response) {
        // Uses the first child whose object has a point; if no child has one, the click listener
        // is not called.
        response.collection.children.mapNotNull {
            it.obj?.geometry?.get(0)?.point
        }.firstOrNull()?.run {
            onItemClick?.invoke(
                Point(
                    this.latitude,
                    this.longitude
                )
            )
        }
    }

    /**
     * A failed point lookup also empties the suggestion list held by the results listener.
     */
    override fun onSearchError(p0: com.yandex.runtime.Error) {
        results?.invoke(emptyList())
    }
}
