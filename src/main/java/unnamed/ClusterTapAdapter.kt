package unnamed

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import ru.renrevia.androidApp.utils.maps.MapObjectDrawer
import ru.renrevia.feature.maps.domain.model.MapScreenEvent

/**
 * Reports a tap on one of the drawer's placemarks as the selection of that point.
 */
class ClusterTapAdapter(private val drawer: MapObjectDrawer) : MapObjectTapListener {
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val id = drawer.placeMarks.values.find { it.placemarkMapObject === mapObject }?.placeMarkModel?.id ?: return false
        drawer.onEvent(MapScreenEvent.SelectPoint(id))
        return true
    }
}
