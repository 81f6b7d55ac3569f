package tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.product_creative

import com.google.gson.annotations.SerializedName

/**
 * Represents a list of Places with the required information for a Product Creative.
 */
internal class SSPProductCreativeRequest(

    /**
     * The list of Places to fill with Product Creatives.
     */
    @SerializedName("places") val places: List<SSPProductCreativePlaceDTO>
)
