/*
 * Top-level Gson shape of a banner-creative response, where each element of "bids" becomes one
 * SSPBannerCreativeBidDTO.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.dto.responses.banner_creative

import com.google.gson.annotations.SerializedName

internal data class SSPBannerCreativeResponse(
    @SerializedName("bids")
    val bids: List<SSPBannerCreativeBidDTO>,
)
