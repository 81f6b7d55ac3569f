/*
 * Application data serialized by Gson into SSP requests; storeUrl must be non-null, while bundle
 * and name may be null.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests

import com.google.gson.annotations.SerializedName

internal data class SSPApplicationDTO(
    @SerializedName("bundle")
    val bundleId: String?,

    @SerializedName("name")
    val applicationName: String?,

    @SerializedName("playMarketUrl")
    val storeUrl: String
)
