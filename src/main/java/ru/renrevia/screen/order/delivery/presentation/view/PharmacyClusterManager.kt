/*
 * Extends the map clustering manager for pharmacy items. Each time the camera stops, it runs the
 * base handling and then sends the visible map bounds to the view model. It also removes items by
 * pharmacy id.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager

import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel
import ru.renrevia.utils.hmsgms.LatLngBoundsWrapper

class PharmacyClusterManager(
    context: Context,
    val map: GoogleMap,
    val viewModel: OrderDeliveryMapViewModel
) : ClusterManager<PharmacyMarkerCluster>(context, map) {

    override fun onCameraIdle() {
        super.onCameraIdle()
        val cameraPosition = map.cameraPosition
        // The view model is asked only when neither target coordinate is exactly 0.0, so a target
        // such as latitude 0.0, longitude 37.6 is skipped.
        if (cameraPosition.target.latitude != 0.0 && cameraPosition.target.longitude != 0.0) {
            viewModel.showVisibleAutoDests(LatLngBoundsWrapper(map.projection.visibleRegion.latLngBounds))
        }
    }

    fun removeMarkers(pharmacyIds: List<String>) {
        // filter builds a separate list before removeItem runs, so the algorithm's items are not
        // changed mid-iteration; ids with no matching item are ignored.
        algorithm.items
            .filter { pharmacyIds.contains(it.pharmacy.id) }
            .forEach { removeItem(it) }
    }
}
