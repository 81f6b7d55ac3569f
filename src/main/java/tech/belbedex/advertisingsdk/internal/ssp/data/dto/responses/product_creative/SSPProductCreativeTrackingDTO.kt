package tech.belbedex.advertisingsdk.internal.ssp.data.dto.responses.product_creative

import com.google.gson.annotations.SerializedName

// Tracking URL lists of a product creative bid
internal data class SSPProductCreativeTrackingDTO(
    @SerializedName("click")            val click: List<String>?,
    @SerializedName("clickTracking")    val clickTracking: List<String>?,
    @SerializedName("impression")       val impression: List<String>?,
    @SerializedName("impressionTracking") val impressionTracking: List<String>?,
    @SerializedName("view")             val view: List<String>?,
    @SerializedName("viewTracking")     val viewTracking: List<String>?
)
