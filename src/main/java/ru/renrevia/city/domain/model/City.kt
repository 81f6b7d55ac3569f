/*
 * Describes a city by its required id and name plus optional details, and is parcelable so it can
 * pass between Android components.
 */
package ru.renrevia.city.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class City(
    val id: String,
    val name: String,
    val prepositionalName: String? = null,
    val state: String? = null,
    val url: String? = null,
    val centerCoords: PointOnMap? = null,
    val areaRectangle: AreaRectangle? = null,
    val autoDestCount: Int? = null,
    val regBodyAddress: String? = null
) : Parcelable {

    /**
     * Lists every property, wrapping only the non-null id and name in single quotes.
     */
    override fun toString(): String =
        "City(id='$id', name='$name', prepositionalName=$prepositionalName, state=$state, url=$url, " +
            "centerCoords=$centerCoords, areaRectangle=$areaRectangle, autoDestCount=$autoDestCount, " +
            "regBodyAddress=$regBodyAddress)"
}
