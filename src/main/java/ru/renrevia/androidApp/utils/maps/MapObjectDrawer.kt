/*
 * Draws placemarks and their clusters on a Yandex MapKit MapView and keeps their icons in step
 * with selection state. placeMarks maps each model id to a container pairing the model with its
 * map object. A map tap clears the selected flag in that map, swaps the icon through iconFor and
 * sends UnselectPointPoint. The first access to placemarkCollection's value attaches the map tap
 * listener and creates the clusterized collection with this class as the cluster listener.
 * onClusterAdded then gives each cluster a count badge, and onClusterTap zooms in on it. Colors
 * and icons are lazy, so the resources load on first use.
 */
package ru.renrevia.androidApp.utils.maps

import android.content.Context

import com.yandex.mapkit.Animation
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.mapview.MapView

import java.lang.ref.WeakReference

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.maps.domain.models.PlaceMarkContainer
import ru.renrevia.feature.autodestdetail.domain.model.PlaceMarkModel
import ru.renrevia.feature.maps.domain.model.MapScreenEvent

import unnamed.ClusterTapAdapter

class MapObjectDrawer(
    val context: Context,
    val mapView: MapView,
    val onEvent: (MapScreenEvent) -> Unit,
) : ClusterListener, ClusterTapListener {

    /**
     * Keyed by placeMarkModel.id; onMapTap replaces an entry with a copy rather than changing its
     * model in place.
     */
    val placeMarks = mutableMapOf<String, PlaceMarkContainer>()

    private val textColor: Int by lazy { context.getColor(R.color.black) }
    private val clusterColor: Int by lazy {
        context.getColor(R.color.blue_main)
    }

    private val defaultIcon: DrawableImageProvider by lazy {
        DrawableImageProvider(
            context,
            R.drawable.icon_place_map,
        )
    }
    private val highlightedIcon: DrawableImageProvider by lazy {
        DrawableImageProvider(
            context,
            R.drawable.icon_current_location,
        )
    }
    private val selectedIcon: DrawableImageProvider by lazy {
        DrawableImageProvider(
            context,
            R.drawable.icon_place_map_choice,
        )
    }
    private val activeIcon: DrawableImageProvider by lazy {
        DrawableImageProvider(
            context,
            R.drawable.icon_place_map_available,
        )
    }
    private val selectedActiveIcon: DrawableImageProvider by lazy {
        DrawableImageProvider(
            context,
            R.drawable.icon_place_map_available_active,
        )
    }
    private val placeholderIcon: DrawableImageProvider by lazy {
        DrawableImageProvider(
            context,
            R.drawable.icon_place_map_choice_placeholder,
        )
    }

    // -----------------
    // InputListener

    val onMapTapListener = object : InputListener {

        override fun onMapTap(map: Map, point: com.yandex.mapkit.geometry.Point) {
            // find returns the first entry with isSelect set, so a single tap clears only that
            // entry.
            val selectedPlaceMark = placeMarks.values.find { it.placeMarkModel.isSelect }
            if (selectedPlaceMark != null) {
                val newPlaceMarkModel = selectedPlaceMark.placeMarkModel.copy(
                    isSelect = false,
                )
                placeMarks[selectedPlaceMark.placeMarkModel.id] = selectedPlaceMark.copy(
                    placeMarkModel = newPlaceMarkModel,
                    placemarkMapObject = selectedPlaceMark.placemarkMapObject,
                )
                // The existing map object is kept and only its icon changes: with isSelect now
                // false, it shows activeIcon if own is true, otherwise highlightedIcon or
                // defaultIcon.
                selectedPlaceMark.placemarkMapObject.setIcon(iconFor(newPlaceMarkModel))
            }
            // Sent on every map tap, even when no placemark was selected.
            onEvent(MapScreenEvent.UnselectPointPoint)
        }

        override fun onMapLongTap(map: Map, point: com.yandex.mapkit.geometry.Point) {
            // Не используется
        }
    }

    // -----------------
    // ClusterListener

    // Выбирает иконку в зависимости от модели
    fun iconFor(model: PlaceMarkModel): DrawableImageProvider {
        val isSelected = model.isSelect
        val isActive = model.own
        // Branch order matters: isSelect and own are checked before isCurrent, so a selected,
        // not-own current model gets selectedIcon, and highlightedIcon shows only for unselected,
        // not-own models.
        return when {
            isSelected && !isActive -> selectedIcon
            !isSelected && isActive -> activeIcon
            isSelected && isActive -> selectedActiveIcon
            model.isCurrent -> highlightedIcon
            else -> defaultIcon
        }
    }

    private val clusterListener = ClusterTapAdapter(this)

    /**
     * The one clusterized collection holding all placemarks; created on first use, when the map
     * tap and placemark tap listeners are attached.
     */
    val placemarkCollection = lazy {
        // Done inside the lazy initializer, so the input listener is added once, together with the
        // collection.
        mapView.mapWindow.map.addInputListener(onMapTapListener)
        // this is the drawer itself, so MapKit calls onClusterAdded for every cluster this
        // collection forms.
        mapView.mapWindow.map.mapObjects.addClusterizedPlacemarkCollection(this).apply { addTapListener(clusterListener) }
    }

    override fun onClusterAdded(cluster: Cluster) {
        // The badge shows the cluster's placemark count, and fill and border use the same color.
        cluster.appearance.setIcon(
            TextImageProvider(textColor, clusterColor, clusterColor, cluster.size.toString())
        )
        // Registering the drawer on each new cluster routes taps on that cluster to onClusterTap.
        cluster.addClusterTapListener(this)
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        // Centers on the cluster, zooms in by 2.5 levels (e.g. 10 to 12.5) and resets azimuth and
        // tilt to 0, with a 0.15 s smooth animation.
        mapView.mapWindow.map.move(
            CameraPosition(
                cluster.appearance.geometry, mapView.mapWindow.map.cameraPosition.zoom + 2.5f,
                0.0f,
                0.0f
            ),
            Animation(Animation.Type.SMOOTH, 0.15f),
            null
        )
        // Returning true marks the cluster tap as handled.
        return true
    }
}
