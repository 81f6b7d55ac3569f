/*
 * Gson form of ext: audio settings plus optional sdkCustom string pairs.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class ExtDTO(
    @SerializedName("audio")
    val audio: ExtAudioDTO,
    @SerializedName("sdkCustom")
    val sdkCustom: Map<String, String>?,
)
