/*
 * Gson form of ext.audio, holding an optional volume.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class ExtAudioDTO(
    @SerializedName("volume")
    val volume: Int?,
)
