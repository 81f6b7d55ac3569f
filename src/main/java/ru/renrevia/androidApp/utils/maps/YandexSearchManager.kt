/*
 * Wraps Yandex MapKit suggest search: callers set an area, an optional user position and a result
 * callback, then call search, and the listener methods turn the response into a list of
 * YandexSearchItem. The area and options are read at each search call, so set them before the
 * query they should shape. Errors and queries shorter than two characters both deliver an empty
 * list through the same callback.
 */
package ru.renrevia.androidApp.utils.maps

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestResponse
import com.yandex.mapkit.search.SuggestSession
import com.yandex.runtime.Error

import java.util.Objects

import ru.renrevia.feature.core.domain.model.PreferencesBoundingPointBox
import ru.renrevia.feature.core.domain.model.YandexSearchItem
import ru.renrevia.utils.managers.searchmanager.IYandexSearchManager

class YandexSearchManager : IYandexSearchManager, SuggestSession.SuggestListener {
  /**
   * Created on the first real search, as an online search manager.
   */
  private val searchManager: SearchManager by lazy { SearchFactory.getInstance().createSearchManager(SearchManagerType.ONLINE) }
  /**
   * Receives every result list, empty ones included; set through setSearchCallback.
   */
  private var suggestCallback: ((List<YandexSearchItem>) -> Unit)? = null
  private var secondaryCallback: ((List<YandexSearchItem>) -> Unit)? = null
  private var searchArea: BoundingBox = BoundingBox()
  private val suggestOptions = SuggestOptions()
  private var suggestSession: SuggestSession? = null

  override fun setBoundingBox(pointsBox: PreferencesBoundingPointBox?) {
    // A null box leaves the earlier search area in place.
    if (pointsBox == null) return
    // The south-west and north-east corners make the search area. A missing point or
    // coordinate falls back to 0.0.
    val southWestPoint =
      Point(pointsBox.southWest?.latitude ?: 0.0, pointsBox.southWest?.longitude ?: 0.0)
    val northEastPoint =
      Point(pointsBox.northEast?.latitude ?: 0.0, pointsBox.northEast?.longitude ?: 0.0)
    searchArea = BoundingBox(southWestPoint, northEastPoint)
  }

  override fun setSuggestCallback(callback: (List<YandexSearchItem>) -> Unit) {
    secondaryCallback = callback
  }

  override fun search(query: String) {
    // A one-character query such as "a" skips the session and reports an empty list at once.
    if (query.length >= 2) {
      // One suggest session is kept, so each query cancels the pending one, and this object
      // receives its response.
      val session = suggestSession ?: searchManager.createSuggestSession().also { suggestSession = it }
      session.suggest(query, searchArea, suggestOptions, this)
    } else {
      suggestCallback?.invoke(emptyList())
    }
  }

  override fun setSearchCallback(callback: (List<YandexSearchItem>) -> Unit) {
    suggestCallback = callback
  }

  override fun setSearchCenter(point: ru.renrevia.utils.maps.Point?) {
    // A null point is passed on as null to the shared options that every later search reads.
    suggestOptions.setUserPosition(point?.let { Point(it.latitude, it.longitude) })
  }

  override fun onError(error: Error) {
    suggestCallback?.invoke(emptyList())
  }

  override fun onResponse(response: SuggestResponse) {
    // Keeps only toponyms, nearest first: items at 300 m, no distance and 1.2 km come out 300 m,
    // 1.2 km, then the one without distance, which sorts as Double.MAX_VALUE. Each item's action
    // re-runs search with its display text, and a null title text throws.
    val result = response.items.filter {
      it.type == SuggestItem.Type.TOPONYM
    }.sortedBy { it.distance?.value ?: Double.MAX_VALUE }.map { item ->
      YandexSearchItem(
        title = Objects.requireNonNull(item.title.text),
        displayText = item.displayText ?: "",
        distance = item.distance?.text
      ) { search(item.displayText ?: "") }
    }
    suggestCallback?.invoke(result)
  }
}
