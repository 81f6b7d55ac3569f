/*
 * Audio placement parameters that Gson serializes under the key named in each SerializedName
 * annotation. The nullable bitrates are the only optional fields, and a default Gson leaves them
 * out of the JSON when null.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class AudioDTO(
    @SerializedName("mimes")
    val mimes: List<String>,
    @SerializedName("minDuration")
    val minDuration: Int,
    @SerializedName("maxDuration")
    val maxDuration: Int,
    @SerializedName("protocols")
    val protocols: List<Int>,
    @SerializedName("startDelay")
    val startDelay: Int,
    @SerializedName("maxExtended")
    val maxExtended: Int,
    @SerializedName("minBitrate")
    val minBitrate: Int?,
    @SerializedName("maxBitrate")
    val maxBitrate: Int?,
    @SerializedName("maxSeq")
    val maxSeq: Int
)
