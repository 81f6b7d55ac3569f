// Stand-in for the Yandex MapKit SDK (not served by any registry): the map model behind a MapView.
// It keeps the camera and the map objects and tells listeners about camera moves and taps.
package com.yandex.mapkit.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

data class CameraPosition(val target: Point = Point(), val zoom: Float = 0f, val azimuth: Float = 0f, val tilt: Float = 0f)

data class VisibleRegion(val topLeft: Point, val topRight: Point, val bottomLeft: Point, val bottomRight: Point)

enum class CameraUpdateReason { GESTURES, APPLICATION }

fun interface CameraListener {
    fun onCameraPositionChanged(map: Map, cameraPosition: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean)
}

interface InputListener {
    fun onMapTap(map: Map, point: Point)
    fun onMapLongTap(map: Map, point: Point)
}

fun interface MapObjectTapListener {
    fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean
}

fun interface ClusterListener {
    fun onClusterAdded(cluster: Cluster)
}

fun interface ClusterTapListener {
    fun onClusterTap(cluster: Cluster): Boolean
}

class IconStyle

open class MapObject internal constructor(val parent: MapObjectCollection?) {
    var userData: Any? = null
    var isVisible: Boolean = true
    internal val tapListeners = mutableListOf<MapObjectTapListener>()

    fun addTapListener(listener: MapObjectTapListener) { tapListeners += listener }
    fun removeTapListener(listener: MapObjectTapListener) { tapListeners -= listener }

    /** Offers a tap to this object's listeners, then to those of the collections holding it. */
    internal fun tap(point: Point): Boolean {
        var o: MapObject? = this
        while (o != null) {
            if (o.tapListeners.toList().any { it.onMapObjectTap(this, point) }) return true
            o = o.parent
        }
        return false
    }
}

class PlacemarkMapObject internal constructor(parent: MapObjectCollection?, var geometry: Point) : MapObject(parent) {
    var icon: ImageProvider? = null
        private set
    var iconStyle: IconStyle = IconStyle()
        private set

    fun setIcon(image: ImageProvider) { icon = image }
    fun setIconStyle(style: IconStyle) { iconStyle = style }
}

open class MapObjectCollection internal constructor(internal val map: Map, parent: MapObjectCollection?) : MapObject(parent) {
    internal val children = mutableListOf<MapObject>()

    fun addPlacemark(): PlacemarkMapObject = PlacemarkMapObject(this, Point()).also { children += it; map.changed() }

    fun addPlacemark(point: Point, image: ImageProvider, style: IconStyle): PlacemarkMapObject =
        addPlacemark().apply { geometry = point; setIcon(image); setIconStyle(style) }

    fun addClusterizedPlacemarkCollection(listener: ClusterListener) =
        ClusterizedPlacemarkCollection(map, this, listener).also { children += it }

    fun clear() { children.clear(); map.changed() }

    internal fun placemarks(): List<PlacemarkMapObject> = children.flatMap {
        when (it) {
            is PlacemarkMapObject -> listOf(it)
            is MapObjectCollection -> it.placemarks()
            else -> emptyList()
        }
    }
}

class Cluster internal constructor(val placemarks: List<PlacemarkMapObject>, val appearance: PlacemarkMapObject) {
    internal val tapListeners = mutableListOf<ClusterTapListener>()
    val size: Int get() = placemarks.size

    fun addClusterTapListener(listener: ClusterTapListener) { tapListeners += listener }
}

class ClusterizedPlacemarkCollection internal constructor(map: Map, parent: MapObjectCollection, private val listener: ClusterListener) :
    MapObjectCollection(map, parent) {
    private var radius = 0.0
    private var minZoom = 0
    internal var clusters: List<Cluster> = emptyList()

    /** Groups visible placemarks closer than [clusterRadius] screen units while the zoom is below [minZoom]. */
    fun clusterPlacemarks(clusterRadius: Double, minZoom: Int) {
        radius = clusterRadius
        this.minZoom = minZoom
        recluster()
    }

    internal fun recluster() {
        val groups = mutableListOf<MutableList<PlacemarkMapObject>>()
        if (map.cameraPosition.zoom < minZoom) {
            for (p in children.filterIsInstance<PlacemarkMapObject>().filter { it.isVisible }) {
                val xy = map.project(p.geometry)
                val g = groups.firstOrNull { val c = map.project(it[0].geometry); Math.hypot(c[0] - xy[0], c[1] - xy[1]) < radius }
                if (g != null) g += p else groups += mutableListOf(p)
            }
        }
        clusters = groups.filter { it.size > 1 }.map { g ->
            val center = Point(g.sumOf { it.geometry.latitude } / g.size, g.sumOf { it.geometry.longitude } / g.size)
            Cluster(g, PlacemarkMapObject(this, center)).also { listener.onClusterAdded(it) }
        }
        map.changed()
    }
}

class Map internal constructor(private val onChange: () -> Unit) {
    var cameraPosition = CameraPosition(Point(55.751244, 37.618423), 10f)
        private set
    var isNightModeEnabled = false
    var isRotateGesturesEnabled = true
    var isScrollGesturesEnabled = true
    var isTiltGesturesEnabled = true
    var isZoomGesturesEnabled = true
    var mapStyle: String? = null
        private set
    /** Size of the view showing this map, in pixels. */
    internal var width = 0
    internal var height = 0
    internal var density = 1f
    val mapObjects = MapObjectCollection(this, null)
    private val cameraListeners = mutableListOf<CameraListener>()
    internal val inputListeners = mutableListOf<InputListener>()

    fun interface CameraCallback { fun onMoveFinished(completed: Boolean) }

    /** The camera that shows the whole box: its centre as the target, at the current zoom. */
    fun cameraPosition(box: BoundingBox): CameraPosition = cameraPosition.copy(
        target = Point((box.southWest.latitude + box.northEast.latitude) / 2, (box.southWest.longitude + box.northEast.longitude) / 2)
    )

    /**
     * Always accepts the style and returns true, while MapKit returns false for a style it cannot
     * parse.
     */
    fun setMapStyle(style: String): Boolean { mapStyle = style; return true }
    fun addCameraListener(listener: CameraListener) { cameraListeners += listener }
    fun removeCameraListener(listener: CameraListener) { cameraListeners -= listener }
    fun addInputListener(listener: InputListener) { inputListeners += listener }
    fun removeInputListener(listener: InputListener) { inputListeners -= listener }

    fun move(position: CameraPosition) = move(position, null, null, CameraUpdateReason.APPLICATION)

    fun move(position: CameraPosition, animation: Animation?, callback: CameraCallback?) =
        move(position, animation, callback, CameraUpdateReason.APPLICATION)

    /**
     * The animation is ignored: the camera jumps at once and the callback hears completed = true
     * before this returns, whereas MapKit animates and calls back when the move ends.
     */
    internal fun move(position: CameraPosition, animation: Animation?, callback: CameraCallback?, reason: CameraUpdateReason) {
        cameraPosition = position.copy(zoom = position.zoom.coerceIn(0f, 21f))
        mapObjects.children.filterIsInstance<ClusterizedPlacemarkCollection>().forEach { it.recluster() }
        // Each listener hears one call with finished = true; MapKit also sends interim positions
        // with finished = false while a gesture or animation runs.
        cameraListeners.toList().forEach { it.onCameraPositionChanged(this, cameraPosition, reason, true) }
        callback?.onMoveFinished(true)
        changed()
    }

    /**
     * Ignores azimuth and tilt, so the region is always an upright rectangle; MapKit's region
     * follows the camera's rotation and tilt.
     */
    val visibleRegion: VisibleRegion
        get() = VisibleRegion(unproject(0f, 0f), unproject(width.toFloat(), 0f), unproject(0f, height.toFloat()),
            unproject(width.toFloat(), height.toFloat()))

    internal fun changed() = onChange()

    // Web Mercator: the world is 256 * 2^zoom units wide; screen coordinates are relative to the view centre.
    private fun worldSize() = 256.0 * Math.pow(2.0, cameraPosition.zoom.toDouble()) * density
    private fun world(p: Point): DoubleArray {
        val s = Math.sin(Math.toRadians(p.latitude.coerceIn(-85.0, 85.0)))
        return doubleArrayOf((p.longitude + 180) / 360 * worldSize(), (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize())
    }

    /** Screen position (pixels in the view) of a point. */
    internal fun project(p: Point): DoubleArray {
        val w = world(p); val c = world(cameraPosition.target)
        return doubleArrayOf(w[0] - c[0] + width / 2.0, w[1] - c[1] + height / 2.0)
    }

    internal fun unproject(x: Float, y: Float): Point {
        val c = world(cameraPosition.target)
        val wx = c[0] + x - width / 2.0; val wy = c[1] + y - height / 2.0
        val lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize()))))
        return Point(lat, wx / worldSize() * 360 - 180)
    }
}

class MapWindow internal constructor(val map: Map)
