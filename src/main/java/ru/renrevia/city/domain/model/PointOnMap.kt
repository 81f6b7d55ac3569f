/*
 * Parcelable latitude and longitude pair; either coordinate may be null.
 */
package ru.renrevia.city.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PointOnMap(
    val latitude: Double?,
    val longitude: Double?
) : Parcelable
