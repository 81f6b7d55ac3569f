/*
 * Gson DTO for a deal: at and wseat default to null so callers may omit them, while the other
 * three fields are required.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class DealDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("bidfloor")
    val bidfloor: Double,
    @SerializedName("bidfloorcur")
    val bidfloorcur: String,
    @SerializedName("at")
    val at: Int? = null,
    @SerializedName("wseat")
    val wseat: List<String>? = null,
)
