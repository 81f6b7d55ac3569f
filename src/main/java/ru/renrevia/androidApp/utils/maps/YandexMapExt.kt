/*
 * Smoothly moves the MapView camera to a point and keeps the current azimuth and tilt, but only
 * when the point differs from the current target.
 */
package ru.renrevia.androidApp.utils.maps

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView

import kotlin.math.abs

fun MapView.moveCameraToPoint(point: Point, zoom: Float) {
    val latitudeDif = abs(mapWindow.map.cameraPosition.target.latitude - point.latitude)
    val longitudeDif = abs(mapWindow.map.cameraPosition.target.longitude - point.longitude)
    // The threshold is 0.0001 degrees on either axis; for smaller offsets nothing moves, so the
    // requested zoom is not applied either.
    if (latitudeDif > 0.0001 || longitudeDif > 0.0001) {
        mapWindow.map.move(
            CameraPosition(
                point, zoom,
                mapWindow.map.cameraPosition.azimuth,
                mapWindow.map.cameraPosition.tilt
            ),
            Animation(Animation.Type.SMOOTH, 0.25f),
            null
        )
    }
}
