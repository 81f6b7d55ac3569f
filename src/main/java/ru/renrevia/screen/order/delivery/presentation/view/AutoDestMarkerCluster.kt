/*
 * Adapts a delivery point into a cluster item. It builds the position once from the point's
 * coordinates and exposes the point's id and name as marker text.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon

class AutoDestMarkerCluster(val autoDest: AutoDestCommon, var isSelected: Boolean) : ClusterItem {
    private val longitudeNum: Double? = autoDest.longitudeNum
    private val latitudeNum: Double? = autoDest.latitudeNum

    /**
     * Built on first access. A single missing coordinate gives null. LatLng takes latitude first.
     */
    private val latLng: LatLng? by lazy {
        if (longitudeNum != null && latitudeNum != null) {
            LatLng(latitudeNum, longitudeNum)
        } else {
            null
        }
    }

    override fun getSnippet() = autoDest.id.toString()

    override fun getTitle(): String = autoDest.name ?: ""

    /** A delivery point without coordinates is placed at 0.0, 0.0, as the distance filter reads it. */
    override fun getPosition(): LatLng = latLng ?: LatLng(0.0, 0.0)
}
