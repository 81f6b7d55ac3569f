/*
 * On each non-null location, creates the user location layer on the map window once and makes it
 * visible.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import android.util.Log
import com.yandex.mapkit.MapKitFactory
import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.utils.maps.Point

/**
 * Коллектор показа местоположения пользователя на карте
 */
class UserLocationLayerCollector(private val fragment: MapFragment) :
    FlowCollector<Point?> {
    override suspend fun emit(location: Point?) {
        if (location == null) return
        fragment.apply {
            if (mapView != null && userLocationLayer == null) {
                // Any failure while creating the layer is logged and swallowed, which leaves the
                // layer null. Creation is then retried on the next location, and the visibility
                // call does nothing meanwhile.
                try {
                    userLocationLayer =
                        MapKitFactory.getInstance().createUserLocationLayer(mapView!!.mapWindow)
                } catch (e: Throwable) {
                    Log.e("ERROR", "Init Exception of yandex map")
                }
            }
            userLocationLayer?.isVisible = true
        }
    }
}
