/*
 * Fills the order map row with a static map image and a MapView with gestures switched off. Both
 * are centred on the order point, or on the centre of the city area when there is no point. The
 * MapView's visibility follows a flow from the item. That flow is collected in a coroutine whose
 * Job is kept in visibilityJob, so each bind first cancels the previous item's collector and then
 * starts its own.
 */
package ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders

import android.view.View
import android.widget.ImageView
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.databinding.MapDetailOrderItemBinding
import ru.renrevia.androidApp.utils.isNightMode
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType
import ru.renrevia.utils.recycler.BaseHolder

class OrderDetailMapViewViewHolder(private val view: View): BaseHolder<OrderDetailViewType>(view) {

    private val binding: MapDetailOrderItemBinding by viewBinding(MapDetailOrderItemBinding::bind)

    /**
     * This Job collects the bound item's isVisibleMapView flow and is replaced on every bind.
     */
    private var visibilityJob: Job? = null

    override fun onCreateViewItem(content: OrderDetailViewType) {
        content as OrderDetailViewType.OrderMapView
        // Cancelling first stops a recycled holder from toggling fragmentMap in response to the
        // previous item's flow.
        visibilityJob?.cancel()
        visibilityJob = null
        binding.run {
            // The point takes priority, and cityArea is used only when point is null. If both are
            // null, the map views are left as they were and only renreviaIcon is updated.
            content.point?.let {
                mapImage.initMap(content.mapUrl)

                // The job runs on Main because setVisible touches views. It ends only when the
                // flow completes or the next bind cancels it.
                visibilityJob = CoroutineScope(Dispatchers.Main).launch {
                    content.isVisibleMapView.collect {
                        fragmentMap.setVisible(it)
                    }
                }
                val point = Point(content.point?.latitude ?: 0.0,
                    content.point?.longitude ?: 0.0)
                fragmentMap.initMap(point)
                // Map taps are taken by the overlay, since initMap switches off every MapView
                // gesture, and are reported with the order point.
                mapClickOverlay.setOnClickListener {
                    content.point?.let { point ->
                        content.onMapClick.invoke(point)
                    }
                }
            } ?: content.cityArea?.let {

                mapImage.load(content.mapCityUrl)

                // The camera that fits the bounding box is computed only for its target, the box
                // centre; initMap then replaces the zoom with DEFAULT_ZOOM.
                val point = fragmentMap.map
                    .cameraPosition(BoundingBox(
                        Point(it.southWest.latitude, it.southWest.longitude),
                        Point(it.northEast.latitude, it.northEast.longitude)
                    )).target

                fragmentMap.initMap(point)
            }
            renreviaIcon.setVisible(content.isShowAutoDest)
        }
    }

    private fun ImageView.initMap(mapUrl: String) {
        // The 20 ms post means width and height are read after the bind call rather than during
        // it.
        postDelayed({
            // Fit the requested static map size into 650x450 keeping the view's aspect ratio
            val size200Height = (650 * 1.0 * height / width).toInt()
            val size200Width = (450 * 1.0 * width / height).toInt()

            // For example, a 1000x500 view gives size200Height 325, which is at most 450, so the
            // size is 650x325. A 500x1000 view gives 1300, so the size falls back to 225x450.
            val size = if (size200Height <= 450) Pair(650, size200Height) else Pair(size200Width, 450)
            // The image loads into binding.mapImage rather than the receiver; the only caller
            // passes mapImage, so the two are the same view.
            binding.mapImage.load("$mapUrl&size=${size.first},${size.second}")
        }, 20)
    }

    private fun MapView.initMap(point: Point) {
        // Night mode follows the context's setting, and is off when the context is null.
        map.isNightModeEnabled = view.context?.isNightMode() ?: false
        map.isRotateGesturesEnabled = false
        map.isScrollGesturesEnabled = false
        map.isTiltGesturesEnabled = false
        map.isZoomGesturesEnabled = false
        // The map always opens at zoom 15, pointing north, with no tilt.
        map.move(CameraPosition(point, DEFAULT_ZOOM, DEFAULT_AZIMUTH, DEFAULT_TILT))
    }

    companion object {
        const val DEFAULT_ZOOM = 15f
        const val DEFAULT_AZIMUTH = 0f
        const val DEFAULT_TILT = 0f
    }
}
