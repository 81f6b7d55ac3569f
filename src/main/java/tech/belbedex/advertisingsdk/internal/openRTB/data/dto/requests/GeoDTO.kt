/*
 * Gson form of the geo object. type is the only non-null field, and the others may be null.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class GeoDTO(
    @SerializedName("country")
    val country: String?,
    @SerializedName("ipservice")
    val ipService: Int?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lon")
    val lon: Double?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("zip")
    val zip: String?,
)
