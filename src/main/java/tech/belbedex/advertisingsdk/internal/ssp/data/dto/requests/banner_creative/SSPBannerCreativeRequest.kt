package tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.banner_creative

import com.google.gson.annotations.SerializedName

/**
 * Represents a list of Places with the required information for a Banner Creative.
 */
internal data class SSPBannerCreativeRequest(

    /**
     * The list of Places to fill with Banner Creatives.
     */
    @SerializedName("places") val sspPlacements: List<SSPBannerCreativePlaceDTO>
)
