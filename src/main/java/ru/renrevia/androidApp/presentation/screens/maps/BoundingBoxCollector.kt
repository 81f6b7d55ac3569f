/*
 * Receives a bounding box, asks the map which zoom would fit it, and then centres the camera on
 * the user's last known location at that zoom instead of on the box itself. Both steps read the
 * fragment's mapView, and the second also reads the view model's userLocation. If the location or
 * view is missing, the computed zoom is discarded and the camera stays where it is.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.map.CameraPosition
import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.utils.maps.BoundingPointBox

/**
 * Коллектор границ карты для определения zoom
 */
class BoundingBoxCollector(private val fragment: MapFragment) :
    FlowCollector<BoundingPointBox> {
    override suspend fun emit(boundingBox: BoundingPointBox) {
        fragment.apply {
            // Falls back to zoom 15 when the view, its map or the fitted camera position is
            // missing; the box corners are copied field by field into MapKit points.
            val zoom = if (mapView == null) 15f else mapView!!.map?.cameraPosition(
                BoundingBox(
                    com.yandex.mapkit.geometry.Point(
                        boundingBox.southWest.latitude,
                        boundingBox.southWest.longitude
                    ),
                    com.yandex.mapkit.geometry.Point(
                        boundingBox.northEast.latitude,
                        boundingBox.northEast.longitude
                    )
                )
            )?.zoom ?: 15f

            val userLocation = viewModel.userLocation.value
            if (userLocation != null && mapView != null) {
                // Azimuth and tilt are kept from the current camera, or 0 if unavailable, so only
                // target and zoom change, with a smooth 0.4-second animation.
                mapView!!.map?.move(
                    CameraPosition(
                        com.yandex.mapkit.geometry.Point(
                            userLocation.latitude,
                            userLocation.longitude
                        ),
                        zoom,
                        mapView?.map?.cameraPosition?.azimuth ?: 0f,
                        mapView?.map?.cameraPosition?.tilt ?: 0f
                    ),
                    Animation(Animation.Type.SMOOTH, 0.4f),
                    null
                )
            }
        }
    }
}
