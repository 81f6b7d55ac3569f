package ru.renrevia.city.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Either corner may be null, so the area can be incomplete.
 */
@Parcelize
data class AreaRectangle(
    val leftTopPoint: PointOnMap?,
    val rightBottomPoint: PointOnMap?
) : Parcelable
