/*
 * Turns the end of each map camera move into a SetLastShowRegion event with the visible region's
 * corners, so the view model can load points for the area on screen.
 */
package unnamed

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import ru.renrevia.feature.maps.domain.model.MapScreenEvent
import ru.renrevia.feature.maps.presentation.viewmodel.MapViewModel
import ru.renrevia.utils.maps.BoundingPointBox
import ru.renrevia.utils.maps.Point

/**
 * When a camera move finishes, reports the visible region so the view model loads its points.
 */
class MapCameraListener(private val model: MapViewModel) : CameraListener {
    override fun onCameraPositionChanged(map: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean) {
        // Intermediate positions during a gesture or an animation are dropped. Only the final
        // position, with finished true, reaches the view model, whatever the update reason.
        if (!finished) return
        val region = map.visibleRegion
        // Only bottomLeft and topRight are used, as the south-west and north-east corners of the
        // box. The two other corners of the visible region are ignored.
        model.onEvent(
            MapScreenEvent.SetLastShowRegion(
                BoundingPointBox(
                    southWest = Point(region.bottomLeft.latitude, region.bottomLeft.longitude),
                    northEast = Point(region.topRight.latitude, region.topRight.longitude),
                )
            )
        )
    }
}
