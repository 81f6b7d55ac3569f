/*
 * Gives the device's most precise last-known position when location permission is granted.
 * loadCurrentLocation checks the PermissionsController first and returns null without permission.
 * Otherwise it reads the cached fix of every provider from a lazily obtained LocationManager,
 * keeps the one with the smallest accuracy radius and converts it to a Point.
 */
package ru.renrevia.utils.managers.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.location.LocationPermission
import ru.renrevia.utils.maps.Point

class LocationWrapper(
    private val context: Context,
    private val permissionsController: PermissionsController
) {

    /**
     * Resolved on first use only, so building the wrapper doesn't touch the system service.
     */
    private val lazyLocationManager = lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    suspend fun loadCurrentLocation(): Point? {
        return if (permissionsController.isPermissionGranted(LocationPermission) == true) {
            val locationManager = lazyLocationManager.value
            @SuppressLint("MissingPermission")
            val location = locationManager.allProviders
                .map { locationManager.getLastKnownLocation(it) }
                .filterNotNull()
                .fold(initial = null) { last: Location?, location: Location ->
                    if (last == null || location.accuracy < last.accuracy) {
                        // A smaller accuracy value means a tighter radius; on a tie the earlier
                        // fix is kept.
                        location
                    } else {
                        last
                    }
                }
            location?.let {
                Point(it.latitude, it.longitude)
            }
        } else null
    }
}
