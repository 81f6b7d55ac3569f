/*
 * Adapts a Pharmacy into a cluster item whose position, title and snippet come from its
 * coordinates, name and id; only isSelected can change.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import ru.renrevia.screen.order.delivery.domain.model.Pharmacy

class PharmacyMarkerCluster(val pharmacy: Pharmacy, var isSelected: Boolean) : ClusterItem {

    private val position = LatLng(pharmacy.latitude, pharmacy.longitude)

    override fun getSnippet() = pharmacy.id.toString()

    override fun getTitle() = pharmacy.name

    override fun getPosition() = position
}
