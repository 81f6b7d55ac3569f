/*
 * Device description serialized by Gson into SSP requests, with each Kotlin property written under
 * the JSON key named in its SerializedName annotation.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a device can be built from any subset of
 * known values; ifa alone is a var and can be set after construction.
 */
internal data class SSPDeviceDTO(
    @SerializedName("type")
    val deviceType: Int? = null,

    @SerializedName("maker")
    val maker: String? = null,

    @SerializedName("model")
    val model: String? = null,

    @SerializedName("screenSize")
    val screenSize: String? = null,

    @SerializedName("pixelRatio")
    val pixelRatio: Float? = null,

    @SerializedName("didsha1")
    val didsha1: String? = null,

    @SerializedName("didmd5")
    val didmd5: String? = null,

    @SerializedName("dpidsha1")
    val dpidsha1: String? = null,

    @SerializedName("dpidmd5")
    val dpidmd5: String? = null,

    @SerializedName("ifa")
    var ifa: String? = null,

    @SerializedName("language")
    val language: String? = null,

    @SerializedName("operationSystemName")
    val operationSystemName: String? = null,

    @SerializedName("operationSystemVersion")
    val operationSystemVersion: String? = null
)
