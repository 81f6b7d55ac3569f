/*
 * Reads the device's last known location from the network provider, allowed when either fine or
 * coarse location permission is granted. requestLocation does this in Rx, checking permission on
 * subscription; a denied permission and a missing fix both complete empty instead of erroring.
 * getCurrentLocation takes the same steps synchronously and returns null in those cases. Neither
 * asks for permission nor waits for a fresh fix; both only read a cached one.
 */
package ru.renrevia.base

import android.Manifest
import android.content.Context
import android.location.LocationManager
import io.reactivex.Maybe
import io.reactivex.Single
import ru.renrevia.utils.PermissionHelper

class LocationWrapper(val context: Context) {

  private val locationManager =
    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  fun requestLocation(): Maybe<LocationDomainEntity> {
    return checkPermission()
      .flatMapMaybe {
          //return location if permission is granted else empty
          if (it) {
            //return location if it can be determined by network or empty
            locationManager.let {
              // Only the network provider's cached fix is read, so a fix held only by another
              // provider is not returned.
              val location = it.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
              location?.let {
                Maybe.fromCallable<LocationDomainEntity> { LocationDomainEntity(location.latitude, location.longitude) }
              } ?: Maybe.empty()
            }
          } else {
            Maybe.empty()
          }
      }
  }

  fun getCurrentLocation(): LocationDomainEntity? {
    return if (isPermissionGranted()) {
      locationManager.let {
        val location = it.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        location?.let { LocationDomainEntity(location.latitude, location.longitude) }
      }
    } else {
      null
    }
  }

  private fun isPermissionGranted() = PermissionHelper.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
    PermissionHelper.isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

  private fun checkPermission(): Single<Boolean> {
    // fromCallable defers the check until subscription, so each subscriber sees the grant state
    // current at that moment.
    return Single.fromCallable {
      PermissionHelper.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
        PermissionHelper.isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
  }
}
