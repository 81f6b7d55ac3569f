/*
 * Reads coarse device geography from the shared application: a SIM country code, a three-letter
 * region built from it and the default language, the last cached fused location, and a postal code
 * reverse-geocoded from a location. getRegion builds on getCountry, and getZipCode accepts a
 * Location such as getLocation returns. Every method logs its failures and answers null instead,
 * including when no application is available.
 */
package tech.belbedex.advertisingsdk.internal.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.telephony.TelephonyManager

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.LocationServices

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.TimeoutCancellationException

import tech.belbedex.advertisingsdk.api.context.AdvertisingSDKContextProvider
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

internal object GeoUtils {
    private const val TAG = "TechAdvertisingUtils"
    /**
     * Read once when the object is first initialized; if the provider has no application then, it
     * stays null and all lookups give null.
     */
    private val application = AdvertisingSDKContextProvider.getApplication()

    /**
     * @return the device's country (not locale) or null
     */
    fun getCountry(): String? {
        try {
            val telephonyManager =
                (application?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)

            return telephonyManager?.simCountryIso
        } catch (exception: Exception) {
            SKLogger.w(TAG, "Unable to get country code", exception)
        }
        return null
    }

    fun getRegion(): String? {
        var code: String? = null
        try {
            // Locale rejects a null country with a NullPointerException, so a missing SIM country
            // lands in the catch. isO3Country turns "us" into "USA" and throws when no
            // three-letter code exists, which also yields null.
            val loc = Locale(Locale.getDefault().language, getCountry())
            code = loc.isO3Country
        } catch (exception: Exception) {
            SKLogger.w(TAG, "Unable to get region code", exception)
        }
        return code
    }

    /**
     * Only the lint warning is suppressed; the runtime coarse-location check is inside the lambda
     * below.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLocation(): Location? {
        return try {
            // Each outcome resumes the continuation once: success, failure, cancellation, missing
            // coarse permission or missing application.
            suspendCoroutine { continuation ->
                application?.also { app ->
                    val locationProvider = LocationServices.getFusedLocationProviderClient(app)
                    if (ActivityCompat.checkSelfPermission(
                            app,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val lastLocationTask = locationProvider.lastLocation
                        lastLocationTask.addOnSuccessListener {
                            // lastLocation can succeed with null when nothing is cached; both
                            // branches pass that value on.
                            if (it != null) {
                                continuation.resume(it)
                            } else {
                                continuation.resume(null)
                            }
                        }
                        lastLocationTask.addOnFailureListener {
                            SKLogger.w(
                                TAG,
                                "Could not get location",
                                it
                            )
                            continuation.resume(null)
                        }
                        lastLocationTask.addOnCanceledListener {
                            SKLogger.w(TAG, "Last location request was cancelled")
                            continuation.resume(null)
                        }
                    } else {
                        SKLogger.w(TAG, "No access to geolocation")
                        continuation.resume(null)
                    }
                } ?: continuation.resume(null)
            }
        } catch (exception: TimeoutCancellationException) {
            // Must come before the CancellationException clause, since a timeout is a subtype and
            // would otherwise be rethrown; timeouts become null.
            SKLogger.w(TAG, "Unable to get device location", exception)
            null
        } catch (exception: CancellationException) {
            // Other cancellations propagate so the calling coroutine still stops.
            throw exception
        } catch (exception: Throwable) {
            SKLogger.w(TAG, "Unable to get device location", exception)
            null
        }
    }

    suspend fun getZipCode(location: Location): String? {
        return suspendCoroutine {
            try {
                application?.also { context ->
                    val geo = Geocoder(context, Locale.getDefault())
                    // Requests at most one address through the listener overload; the result is
                    // that address's postal code, or null if none came back.
                    geo.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                it.resume(addresses.firstOrNull()?.postalCode)
                            }

                            override fun onError(errorMessage: String?) {
                                SKLogger.w(TAG, "Unable to get zip code: $errorMessage")
                                it.resume(null)
                            }
                        }
                    )
                } ?: it.resume(null)
            } catch (exception: Exception) {
                // Exceptions from the Geocoder constructor or the request resume with null here.
                SKLogger.w(TAG, "Unable to get zip code", exception)
                it.resume(null)
            }
        }
    }
}
