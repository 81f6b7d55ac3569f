/*
 * Models one bid of a product-creative response that Gson fills by each field's SerializedName
 * key, with the tracking URL lists nested below it.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.dto.responses.product_creative

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key id to requestId, and the default nulls let creativeType and advertiser be
 * left out when a bid is built in code.
 */
internal data class SSPProductCreativeBidDTO(
    @SerializedName("id")           val requestId: String,
    @SerializedName("placementId")  val placementId: String,
    @SerializedName("sku")          val sku: String,
    @SerializedName("disclaimer")   val disclaimer: String?,
    @SerializedName("externalId")   val externalId: String?,
    @SerializedName("tracking")     val tracking: SSPProductCreativeTrackingDTO?,

    @SerializedName("creativeType") val creativeType: String? = null,
    @SerializedName("advertiser")   val advertiser: String? = null
)
