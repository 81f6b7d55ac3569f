/*
 * Places pharmacy placemarks on a map view, groups them into clusters drawn as count badges, and
 * tracks one selected pharmacy whose pin uses a different icon. The clustered collection is built
 * lazily, and that first access also registers the map and object tap listeners, so taps are
 * handled only after addPoint has touched the collection. Selection changes from the tap listeners
 * and addPoint go into selectedPlaceMark and selectedPlacePharm and out through onClickMap, which
 * gets the pharmacy or null. The user's location is a plain placemark outside the clusters.
 */
package ru.renrevia.androidApp.utils.maps

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import ru.renrevia.R
import ru.renrevia.domain.maps.PharmacyModel
import ru.renrevia.presentation.viewmodels.maps.AutoDestMarker

class MapObjectManager(
    private val context: Context, private val mapView: MapView
) : ClusterListener, ClusterTapListener {

    /**
     * Receives the newly selected pharmacy, or null whenever the selection is cleared.
     */
    var onClickMap: ((PharmacyModel?) -> Unit)? = null
    var selectedPlaceMark: PlacemarkMapObject? = null
    var selectedPlacePharm: PharmacyModel? = null

    private val colorText by lazy { ResourcesCompat.getColor(context.resources, R.color.color_text, context.theme) }
    private val colorBg by lazy { ResourcesCompat.getColor(context.resources, R.color.color_bg, context.theme) }
    private val colorOutline by lazy {
        ResourcesCompat.getColor(context.resources, R.color.color_link_and_icon, context.theme)
    }

    private val imageProvider by lazy { DrawableImageProvider(context, R.drawable.ic_renrevia_pin) }
    private val selectedProvider by lazy { DrawableImageProvider(context, R.drawable.ic_renrevia_pin_selected) }
    /**
     * The initializer has side effects: it attaches both tap listeners and passes this class as
     * ClusterListener, so onClusterAdded styles every cluster.
     */
    private val clusterizedCollection: ClusterizedPlacemarkCollection by lazy {
        mapView.map.addInputListener(onMapTapListener)
        mapView.map.mapObjects.addTapListener(onMapObjectTapListener)
        mapView.map.mapObjects.addClusterizedPlacemarkCollection(this)
    }

    private var userLocationMark: PlacemarkMapObject? = null

    /**
     * Shows the user's position as a plain placemark, moved on each new location.
     */
    fun updateUserLocation(location: ru.renrevia.utils.maps.Point) {
        val point = Point(location.latitude, location.longitude)
        // The first call creates the placemark on the root map objects without userData, so later
        // calls only move it and tapping it never selects anything.
        userLocationMark?.let { it.geometry = point }
            ?: run { userLocationMark = mapView.map.mapObjects.addPlacemark().also { it.geometry = point } }
    }

    fun setOnMapClickListener(onMapClick: (PharmacyModel?) -> Unit) {
        onClickMap = onMapClick
    }

    private val onMapTapListener = object : InputListener {
        override fun onMapTap(map: Map, point: Point) {
            // A tap on empty map clears the selection and resets the old pin to the plain icon.
            selectedPlaceMark?.let { it.updateIcon(false) }
            selectedPlaceMark = null
            selectedPlacePharm = null
            onClickMap?.invoke(null)
        }

        override fun onMapLongTap(map: Map, point: Point) {}

    }

    private val onMapObjectTapListener =
        MapObjectTapListener { mapObject, _ ->
            val placemarkObject = mapObject as? PlacemarkMapObject
            val placePharm = placemarkObject?.userData as? PharmacyModel

            // Tapping the already selected pharmacy deselects it
            if (placePharm?.id == selectedPlacePharm?.id) {
                selectedPlacePharm = null
                onClickMap?.invoke(null)
                selectedPlaceMark?.let { it.updateIcon(false) }
                return@MapObjectTapListener true
            }
            // Placemarks without pharmacy data, such as the user location, are not selectable.
            if (placePharm == null) return@MapObjectTapListener true
            // The old pin goes back to the plain icon before the new one gets the selected icon,
            // and then the state is updated and listeners are told.
            selectedPlaceMark?.let { it.updateIcon(false) }
            placemarkObject?.let { it.updateIcon(true) }
            selectedPlaceMark = placemarkObject
            selectedPlacePharm = placePharm
            onClickMap?.invoke(placePharm)
            true
        }

    /**
     * With needToUpdate the existing placemarks are cleared first; otherwise new ones are added to
     * them. Markers whose getPoint is null are skipped, and if several are marked selected, the
     * last one wins. userData holds the pharmacy that the tap listener reads back.
     */
    fun addPoint(points: List<AutoDestMarker>, needToUpdate: Boolean = false) {
        if (needToUpdate) {
            removeMapObject()
        }
        for (point in points) {
            point.autoDest.getPoint()?.let {
                val placemark = clusterizedCollection.addPlacemark(
                    Point(it.latitude, it.longitude),
                    getIcon(point.isSelected),
                    IconStyle()
                )
                if (point.isSelected) {
                    selectedPlaceMark = placemark
                    selectedPlacePharm = point.autoDest
                }
                placemark.userData = point.autoDest
            }
        }
        // Clustering runs again after the additions, and is skipped for an empty list.
        if (points.isNotEmpty()) {
            clusterizedCollection.clusterPlacemarks(40.0, 13)
        }
    }

    private fun removeMapObject() {
        selectedPlaceMark = null
        selectedPlacePharm = null
        clusterizedCollection.clear()
        // Clustering runs again after the clear, so old clusters do not stay on screen.
        clusterizedCollection.clusterPlacemarks(40.0, 13)
    }

    /**
     * Both null and false give the plain pin.
     */
    private fun getIcon(isSelected: Boolean? = null): ImageProvider = if (isSelected == true) {
        selectedProvider
    } else {
        imageProvider
    }

    /**
     * Each new cluster gets a badge showing how many placemarks it holds, and its own tap
     * listener.
     */
    override fun onClusterAdded(cluster: Cluster) {
        val imageProvider = TextImageProvider(
            colorText,
            colorBg,
            colorOutline,
            cluster.size.toString()
        )
        cluster.appearance.setIcon(
            imageProvider
        )
        cluster.addClusterTapListener(this)
    }

    override fun onClusterTap(tapCluster: Cluster): Boolean {
        // Centers on the cluster and zooms in 2.5 levels with a short smooth animation, with tilt
        // and azimuth reset to zero.
        mapView.map.move(
            CameraPosition(
                tapCluster.appearance.geometry,
                mapView.map.cameraPosition.zoom + 2.5f,
                0.0f,
                0.0f
            ),
            Animation(Animation.Type.SMOOTH, 0.15f),
            null
        )
        // Returning true marks the tap as handled.
        return true
    }

    /**
     * A null receiver does nothing. If setting the icon throws, the selection is reset instead of
     * the error being passed on.
     */
    fun PlacemarkMapObject?.updateIcon(isSelected: Boolean? = null) {
        try {
            this?.setIcon(getIcon(isSelected))
        } catch (e: Exception) {
            selectedPlaceMark = null
            selectedPlacePharm = null
        }
    }
}
