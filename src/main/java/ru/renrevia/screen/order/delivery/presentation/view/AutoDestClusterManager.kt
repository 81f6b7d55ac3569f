/*
 * Clusters delivery-point markers on the map. Each time the camera stops, it asks the view model
 * to show the points inside the visible area. It can also drop markers by point id.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel
import ru.renrevia.utils.hmsgms.LatLngBoundsWrapper

class AutoDestClusterManager(
    val context: Context, val map: GoogleMap, val viewModel: OrderDeliveryMapViewModel
) : ClusterManager<AutoDestMarkerCluster>(context, map) {

    override fun onCameraIdle() {
        super.onCameraIdle()

        val cameraPosition = map.cameraPosition
        // Skips the visible-area request when either the latitude or the longitude of the camera
        // target is exactly zero.
        if (cameraPosition.target.latitude == 0.0
            || cameraPosition.target.longitude == 0.0){
            return
        }

        val projection = map.projection
        viewModel.showVisibleAutoDests(LatLngBoundsWrapper(projection.visibleRegion.latLngBounds))
    }

    fun removeMarkers(removeIds: List<String>) {
        // Filtering into a new list first means removeItem never changes the collection being
        // iterated. Ids with no marker are ignored.
        algorithm.items.filter {
            removeIds.contains(it.autoDest.id)
        }.forEach {
            removeItem(it)
        }
    }
}
