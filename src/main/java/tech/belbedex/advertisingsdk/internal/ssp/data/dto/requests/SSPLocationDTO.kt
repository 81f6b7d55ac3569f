/*
 * Optional coordinates for SSP requests, written by Gson under the keys lat and lon.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests

import com.google.gson.annotations.SerializedName

internal data class SSPLocationDTO(
    @SerializedName("lat")
    val latitude: Double? = null,

    @SerializedName("lon")
    val longitude: Double? = null
)
