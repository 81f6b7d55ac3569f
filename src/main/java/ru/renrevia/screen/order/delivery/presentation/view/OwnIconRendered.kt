/*
 * Cluster renderer for the delivery map. It picks one of four pin icons for each item, based on
 * whether its point is eDrug and whether it is selected, and lifts selected pins above the rest.
 * onBeforeClusterItemRendered styles new markers, while updateMarker restyles a marker already
 * shown after its selection changes.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import ru.renrevia.R
import ru.renrevia.base.getBitmapDescriptor

class OwnIconRendered(context: Context, map: GoogleMap, clusterManager: ClusterManager<AutoDestMarkerCluster>): DefaultClusterRenderer<AutoDestMarkerCluster>(context, map, clusterManager) {

  /**
   * The four descriptors are built once per renderer, not once per marker.
   */
  private val icon: BitmapDescriptor = context.getBitmapDescriptor(R.drawable.ic_renrevia_pin)
  private val iconSelected: BitmapDescriptor = context.getBitmapDescriptor(R.drawable.ic_renrevia_pin_selected)
  private val iconEdrug: BitmapDescriptor = context.getBitmapDescriptor(R.drawable.ic_renrevia_edrug_pin)
  private val iconEdrugSelected: BitmapDescriptor = context.getBitmapDescriptor(R.drawable.ic_renrevia_edrug_pin_selected)

  override fun onBeforeClusterItemRendered(item: AutoDestMarkerCluster, markerOptions: MarkerOptions) {
    markerOptions.apply {
      icon(getMarkerIcon(item))
      zIndex(if (item.isSelected) 10f else 0f)
    }
  }

  fun updateMarker(item: AutoDestMarkerCluster) {
    // When the item currently has no marker of its own, getMarker gives null and nothing changes.
    getMarker(item)?.apply {
      setIcon(getMarkerIcon(item))
      zIndex = if (item.isSelected) 10f else 0f
    }
  }

  private fun getMarkerIcon(item: AutoDestMarkerCluster): BitmapDescriptor = with(item) {
    when {
      // eDrug is nullable, so null counts as false. The four cases cover every combination, so the
      // else branch is never reached.
      autoDest.eDrug == true && isSelected -> iconEdrugSelected
      autoDest.eDrug == true && !isSelected -> iconEdrug
      autoDest.eDrug != true && isSelected -> iconSelected
      autoDest.eDrug != true && !isSelected -> icon
      else -> icon
    }
  }
}
