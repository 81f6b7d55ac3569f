package tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.banner_creative

import com.google.gson.annotations.SerializedName
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPApplicationDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPDeviceDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPLocationDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPUserDTO

/**
 * Represents a Place with the required information for a Banner Creative.
 */
internal data class SSPBannerCreativePlaceDTO(

    /**
     * The unique identifier of the request.
     */
    @SerializedName("id") val requestId: String,

    /**
     * The identifier of the place.
     */
    @SerializedName("placementId") val publisherToken: String,

    /**
     * The width of the desired creative.
     */
    @SerializedName("w") val width: Int?,

    /**
     * The height of the desired creative.
     */
    @SerializedName("h") val height: Int?,

    /**
     * The possible sizes of the creative.
     */
    @SerializedName("sizes") val adsFormats: List<String>,

    /**
     * The [SSPApplicationDTO] where the Creative will be displayed.
     */
    @SerializedName("application") val application: SSPApplicationDTO,

    /**
     * The [SSPUserDTO] that will see the Creative.
     */
    @SerializedName("user") val user: SSPUserDTO? = null,

    /**
     * The [SSPDeviceDTO] that will display the Creative.
     */
    @SerializedName("device") val device: SSPDeviceDTO? = null,

    /**
     * The [SSPLocationDTO] of the device.
     */
    @SerializedName("location") val location: SSPLocationDTO? = null,

    /**
     * The price floor for this bid.
     */
    @SerializedName("floorPrice") val floorPrice: Double? = null,

    /**
     * The currency of the floor price.
     */
    @SerializedName("currency") val currency: String? = null,

    /**
     * The custom params to be sent with the request.
     */
    @SerializedName("customParams") val customData: Map<String, String>? = null,

    /**
     * The session unique identifier.
     */
    @SerializedName("sid") val sessionId: String
)
