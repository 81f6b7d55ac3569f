/*
 * Handles taps on map placemarks so that at most one cluster marker is highlighted at a time. Each
 * tap finds the currently highlighted entry and the entry that owns the tapped placemark in the
 * controller's shared cache. It restyles their icons through pickStyle and writes updated copies
 * back to the cache, so the next tap sees the new highlight. It then reports the outcome through
 * the host callback, and selecting a new marker also moves the camera to it.
 */
package unnamed

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject

internal class PlacemarkTapListener(
    private val mapController: ClusterMarkerListener
) : MapObjectTapListener {
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val tappedMarker = mapObject as? PlacemarkMapObject
        val clusterMarkersViewState = mapController.cache
        val clusterMarkersFlow = mapController.host
        // Both lookups scan the cache values in order, and the first match wins.
        val selectedCluster1 =
            clusterMarkersViewState.values.firstOrNull { it.marker.isHighlighted }
        val selectedCluster2 =
            clusterMarkersViewState.values.firstOrNull { it.mapObject == tappedMarker }

        // Tapping the marker that is already highlighted deselects it. When neither lookup finds
        // an entry, both ids are null and compare equal, so this branch also runs and emits
        // ClusterDeselected.
        if (selectedCluster1?.marker?.id == selectedCluster2?.marker?.id) {
            selectedCluster2?.mapObject?.setIcon(
                mapController.pickStyle(
                    selectedCluster2.marker.copy(
                        isHighlighted = false
                    )
                )
            )

            // The cache holds immutable copies, so the entry is replaced with an unhighlighted
            // copy rather than changed in place.
            selectedCluster1?.let { clusterMarker ->
                clusterMarkersViewState[clusterMarker.marker.id] = ClusterMarker(
                    clusterMarker.marker.copy(
                        isHighlighted = false
                    ),
                    clusterMarker.mapObject
                )
            }

            clusterMarkersFlow(ClusterDeselected)
        } else {
            // If a marker was highlighted but the tapped placemark is not in the cache, only the
            // old marker is cleared and no event is emitted.
            selectedCluster1?.let { clusterMarker ->
                clusterMarker.mapObject.setIcon(
                    mapController.pickStyle(
                        clusterMarker.marker.copy(
                            isHighlighted = false
                        )
                    )
                )

                clusterMarkersViewState[clusterMarker.marker.id] =
                    ClusterMarker(
                        clusterMarker.marker.copy(
                            isHighlighted = false
                        ),
                        clusterMarker.mapObject
                    )
            }
            selectedCluster2?.let { clusterMarker ->
                clusterMarker.mapObject.setIcon(
                    mapController.pickStyle(
                        clusterMarker.marker.copy(
                            isHighlighted = true
                        )
                    )
                )
                clusterMarkersViewState[clusterMarker.marker.id] =
                    ClusterMarker(
                        clusterMarker.marker.copy(isHighlighted = true),
                        clusterMarker.mapObject
                    )

                // Centers the camera on the marker at zoom 18 with zero azimuth and tilt, animated
                // smoothly over 0.2 seconds.
                mapController.mapView.mapWindow.map.move(
                    CameraPosition(
                        Point(
                            clusterMarker.marker.latitude,
                            clusterMarker.marker.longitude
                        ),
                        18f,
                        0f,
                        0f
                    ),
                    Animation(Animation.Type.SMOOTH, 0.2f),
                    null
                )

                clusterMarkersFlow(ValueHolder3(clusterMarker.marker.id))
            }
        }
        // Returning true marks the tap as handled.
        return true
    }
}
