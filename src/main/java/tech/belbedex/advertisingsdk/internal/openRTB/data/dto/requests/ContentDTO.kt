package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

// OpenRTB Content object
data class ContentDTO(
    @SerializedName("context")
    val context: Int,
    @SerializedName("language")
    val language: String,
    @SerializedName("prodq")
    val prodq: Int
)
