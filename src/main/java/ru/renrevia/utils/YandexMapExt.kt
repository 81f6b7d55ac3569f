/*
 * Moves the map camera to a point at the given zoom (15 by default), with no tilt or azimuth, only
 * when the current target differs by more than 0.0001 degrees in latitude or longitude.
 */
package ru.renrevia.utils

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import kotlin.math.abs

fun MapView.moveCameraIfFar(point: Point, zoom: Float = 15f) {
    val mapAction = {
        map.move(CameraPosition(point, zoom, 0f, 0f))
    }

    val latDiff = abs(map.cameraPosition.target.latitude - point.latitude)
    val lonDiff = abs(map.cameraPosition.target.longitude - point.longitude)
    if (latDiff > 0.0001 || lonDiff > 0.0001) {
        mapAction()
    }
}
