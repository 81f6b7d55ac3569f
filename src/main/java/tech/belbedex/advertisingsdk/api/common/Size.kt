package tech.belbedex.advertisingsdk.api.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A size in pixels; sent to the server as "WIDTHxHEIGHT".
 */
@Parcelize
data class Size(
    val width: Int,
    val height: Int
) : Parcelable {
    override fun toString() = "${width}x$height"
}
