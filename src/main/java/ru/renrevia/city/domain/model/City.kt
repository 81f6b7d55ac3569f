package ru.renrevia.city.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class City(
    val id: String,
    val name: String,
    val prepositionalName: String?,
    val state: String?,
    val url: String?,
    val centerCoords: PointOnMap?,
    val areaRectangle: AreaRectangle?,
    val autoDestCount: Int?,
    val regBodyAddress: String?
) : Parcelable {

    /**
     * Unlike the generated data class toString, id and name are wrapped in quotes; absent nullable
     * fields print as null.
     */
    override fun toString(): String =
        "City(id='$id', name='$name', prepositionalName=$prepositionalName, state=$state, url=$url, " +
            "centerCoords=$centerCoords, areaRectangle=$areaRectangle, autoDestCount=$autoDestCount, " +
            "regBodyAddress=$regBodyAddress)"
}
