/*
 * Moves the map camera to an emitted location and ignores null emissions.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import com.yandex.mapkit.map.CameraPosition
import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.utils.maps.Point

/**
 * Коллектор перемещения камеры карты к произвольным координатам
 */
class MoveCameraCollector(private val fragment: MapFragment) : FlowCollector<Point?> {
    override suspend fun emit(location: Point?) {
        if (location == null) return

        fragment.apply {
            // Zoom prefers the view model's lastShowZoom and falls back to moveMapToZoom when that
            // is null; azimuth and tilt come from the current camera, or 0, and the move has no
            // animation.
            mapView?.map?.move(
                CameraPosition(
                    com.yandex.mapkit.geometry.Point(location.latitude, location.longitude),
                    viewModel.lastShowZoom ?: viewModel.moveMapToZoom,
                    mapView?.map?.cameraPosition?.azimuth ?: 0f,
                    mapView?.map?.cameraPosition?.tilt ?: 0f
                )
            )
        }
    }
}
