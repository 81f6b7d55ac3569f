/*
 * Wraps a Google Maps LatLngBounds value in a plain holder class.
 */
package ru.renrevia.utils.hmsgms

import com.google.android.gms.maps.model.LatLngBounds

class LatLngBoundsWrapper (val value: LatLngBounds)
