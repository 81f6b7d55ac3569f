package tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.product_creative

import com.google.gson.annotations.SerializedName
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPApplicationDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPDeviceDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPLocationDTO
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.SSPUserDTO

/**
 * Represents Places with the required information for a Product Creative.
 */
internal data class SSPProductCreativePlaceDTO(

    /**
     * The unique identifier of the request.
     */
    @SerializedName("id") val requestId: String,

    /**
     * The identifier of the place.
     */
    @SerializedName("placementId") val placementId: String,

    /**
     * The session unique identifier.
     */
    @SerializedName("sid") val sessionId: String,

    /**
     * The custom params to be sent with the request.
     */
    @SerializedName("customParams") val customParams: Map<String, String>? = null,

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
    @SerializedName("location") val location: SSPLocationDTO? = null
)
