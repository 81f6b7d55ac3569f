/*
 * Suspend block with two jobs chosen by kind. One clamps an int state to the size of a list; the
 * other syncs map placemarks from a MapScreenViewState. The sync keeps a cache in the listener
 * keyed by point id, so each point gets one placemark that is created once and then updated in
 * place. Clustering happens only when a pass adds new placemarks.
 */
package unnamed

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle

class PlacemarkSyncLambda(
    private val component: Any,
    private val listState: StateHolder2,
    private val kind: Int
) : SuspendBlock(2) {

    override suspend fun invokeSuspend() {
        when (kind) {
            // Clamps the selected index to the current list size
            0 -> {
                val state = component as IntStateHolder
                val locale = DatePicker.LOCALE
                // Example: with intValue 7 and a five-item list, intValue becomes 5; an index
                // equal to the size stays as it is.
                if (state.intValue > (listState.value as List<*>).size) {
                    state.intValue = (listState.value as List<*>).size
                }
            }

            // Adds new placemarks, refreshes changed ones and reclusters when something was added
            else -> {
                val host = component as ClusterMarkerListener
                val state = listState.value as MapScreenViewState
                val points = state.points
                val saveAutoDest = state.isSaveAutoDestLoading
                val cache = host.cache
                val style = host.extraStyle
                var added = false
                for (point in points) {
                    val key = point.id
                    val visible = point.isVisible
                    if (key !in cache) {
                        added = true
                        val collection = style.value as ClusterizedPlacemarkCollection
                        val placemark = collection.addPlacemark()
                        placemark.geometry = Point(point.latitude, point.longitude)
                        placemark.setIcon(host.pickStyle(point))
                        placemark.setIconStyle(IconStyle())
                        // Visibility follows the point only while the auto-destination save is
                        // loading; otherwise every placemark is shown.
                        if (saveAutoDest) placemark.isVisible = visible else placemark.isVisible = true
                        cache[key] = PlacemarkEntry(point, placemark)
                    } else {
                        val entry = cache[key] ?: continue
                        val placemark = entry.placemark
                        // The icon and cache entry are refreshed only when the cached point
                        // differs from the new one; visibility is reapplied in both cases.
                        if (entry.item != point) {
                            placemark.setIcon(host.pickStyle(point))
                            cache[key] = PlacemarkEntry.from(point, placemark)
                        }
                        if (saveAutoDest) placemark.isVisible = visible else placemark.isVisible = true
                    }
                }
                if (points.isNotEmpty() && added) {
                    val collection = style.value as ClusterizedPlacemarkCollection
                    // Runs at most once per pass, with cluster radius 40.0 and minimum zoom 20; a
                    // pass in which every point is already cached never reclusters.
                    collection.clusterPlacemarks(40.0, 20)
                }
            }
        }
    }
}
