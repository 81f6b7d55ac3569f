/*
 * Serves MapKit place suggestions for a text query. Each query of two or more characters replaces
 * the previous suggest session with a new one, bounded by the stored search box and options.
 * Responses and errors arrive through the listener callbacks and are passed to the results
 * callback as YandexSearchItem lists. Callers register the callbacks and may set bounds and user
 * position beforehand.
 */
package ru.renrevia.utils

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestResponse
import com.yandex.mapkit.search.SuggestSession
import com.yandex.runtime.Error
import ru.renrevia.domain.core.models.search.YandexSearchItem
import ru.renrevia.domain.core.models.userpreferences.PreferencesBoundingPointBox
import ru.renrevia.utils.managers.searchmanager.IYandexSearchManager

class YandexSearchManager : IYandexSearchManager, SuggestSession.SuggestListener {
    /* ------------------------------------------------------------------------- */
    /* ----------------------------Vars------------------------------------------ */
    /* ------------------------------------------------------------------------- */

    private var resultsCallback: ((List<YandexSearchItem>) -> Unit)? = null

    /**
     * This is read when a suggestion is clicked, not when the suggestion is built, so a listener
     * set later still receives the point.
     */
    private var itemClickCallback: ((Point) -> Unit)? = null

    // Search zone
    private var searchBox: BoundingBox = BoundingBox()


    /**
     * The same options object is reused for every request, and setUserLocation changes it in
     * place.
     */
    private val suggestOptions = SuggestOptions()
    private var suggestSession: SuggestSession? = null

    private val searchManager: SearchManager by lazy {
        injectSearchManager()
    }

    /* ------------------------------------------------------------------------- */
    /* ----------------------------API------------------------------------------ */
    /* ------------------------------------------------------------------------- */
    override fun setSearchBounds(box: PreferencesBoundingPointBox?) {
        // A null box keeps the current search zone. Missing corners become 0.0, so a box with only
        // one corner set stretches to latitude and longitude zero.
        if (box == null) return
        searchBox = BoundingBox(
            Point(
                box.southWest?.latitude ?: 0.0,
                box.southWest?.longitude ?: 0.0
            ), Point(
                box.northEast?.latitude ?: 0.0,
                box.northEast?.longitude ?: 0.0
            )
        )
    }
    override fun setItemClickListener(onItemClick: (point : Point) -> Unit) {
        itemClickCallback = onItemClick
    }

    override fun requestSuggestions(query : String) {
        if (query.length >= 2) {
            // A new suggest session is created for every request after the previous one is reset,
            // and its results come back through onResponse or onError.
            suggestSession?.reset()
            suggestSession = searchManager.createSuggestSession()
            suggestSession?.suggest(query, searchBox, suggestOptions, this)
        } else {
            // An empty or one-character query such as "a" resets the session and sends an empty
            // list instead of searching.
            suggestSession?.reset()
            resultsCallback?.invoke(listOf())
        }
    }

    override fun setResultsListener(results: (List<YandexSearchItem>) -> Unit) {
        resultsCallback = results
    }

    override fun setUserLocation(point: ru.renrevia.utils.maps.Point?) {
        // A null point is passed through as a null user position.
        suggestOptions.setUserPosition(point?.let {
            Point(it.latitude, it.longitude)
        })
    }

    /* ------------------------------------------------------------------------- */
    /* ----------------------SuggestListener---------------------------------- */
    /* ------------------------------------------------------------------------- */
    override fun onError(error: Error) {
        // Errors are reported as an empty list, the same as too-short queries.
        resultsCallback?.invoke(listOf())
    }

    override fun onResponse(response: SuggestResponse) {
        // Only toponyms are kept, nearest first. Items without a distance sort last through
        // Double.MAX_VALUE.
        val suggests = response.items
            .filter { it.type == SuggestItem.Type.TOPONYM }
            .sortedBy { it.distance?.value  ?: Double.MAX_VALUE}
            .map {
                // The third positional argument is the distance text. The action sends the
                // suggestion's center, which must be non-null, to the click callback.
                YandexSearchItem(
                    title = it.title.text, subtitle = it.displayText ?: "",
                    it.distance?.text, action = { itemClickCallback?.invoke(it.center!!) }
                )
            }
        resultsCallback?.invoke(suggests)
    }
}
