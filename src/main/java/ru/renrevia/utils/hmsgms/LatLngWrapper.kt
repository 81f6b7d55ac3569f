/*
 * Wraps a Google Maps LatLng value in a plain holder class.
 */
package ru.renrevia.utils.hmsgms

import com.google.android.gms.maps.model.LatLng

class LatLngWrapper(val value: LatLng)
