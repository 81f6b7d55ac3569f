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
) : Parcelable {
    /** The north-east corner, from the top edge and the right edge; null while either corner is. */
    val rightTop: PointOnMap?
        get() = if (leftTopPoint != null && rightBottomPoint != null)
            PointOnMap(leftTopPoint.latitude, rightBottomPoint.longitude) else null

    /** The south-west corner, from the bottom edge and the left edge; null while either corner is. */
    val leftBottom: PointOnMap?
        get() = if (leftTopPoint != null && rightBottomPoint != null)
            PointOnMap(rightBottomPoint.latitude, leftTopPoint.longitude) else null
}
