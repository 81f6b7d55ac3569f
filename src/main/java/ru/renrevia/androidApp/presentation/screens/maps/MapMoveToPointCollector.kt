/*
 * Converts each emitted point into a MapKit point and moves the map there at the view model's
 * moveMapToZoom; emissions are ignored while mapView is null.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.moveToPoint

class MapMoveToPointCollector(private val fragment: MapFragment) : FlowCollector<Point> {
    override suspend fun emit(point: Point) {
        fragment.apply {
            mapView?.moveToPoint(
                com.yandex.mapkit.geometry.Point(point.latitude, point.longitude),
                viewModel.moveMapToZoom
            )
        }
    }
}
