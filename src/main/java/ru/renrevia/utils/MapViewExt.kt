package ru.renrevia.utils

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.VisibleRegion
import com.yandex.mapkit.mapview.MapView
import ru.renrevia.utils.maps.BoundingPointBox

/**
 * Moves the camera smoothly to [point] at [zoom], north up and without tilt.
 */
fun MapView.moveToPoint(point: Point, zoom: Float = 15f) {
    map.move(CameraPosition(point, zoom, 0.0f, 0.0f), Animation(Animation.Type.SMOOTH, 0.5f), null)
}

/**
 * Moves the camera so that [box] fills the view.
 */
fun MapView.moveToBox(box: BoundingPointBox) {
    map.move(
        map.cameraPosition(
            BoundingBox(
                Point(box.southWest.latitude, box.southWest.longitude),
                Point(box.northEast.latitude, box.northEast.longitude)
            )
        )
    )
}

/**
 * The visible area as the box of its south-west (bottom left) and north-east (top right) corners.
 */
fun VisibleRegion.getAsBoundingBox(): BoundingPointBox = BoundingPointBox(
    southWest = ru.renrevia.utils.maps.Point(bottomLeft.latitude, bottomLeft.longitude),
    northEast = ru.renrevia.utils.maps.Point(topRight.latitude, topRight.longitude)
)
