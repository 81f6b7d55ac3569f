/*
 * Gson form of the device object. Only deviceType and ip may be null; geo and the text fields are
 * required.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class DeviceDTO(
    @SerializedName("devicetype")
    val deviceType: Int?,
    @SerializedName("geo")
    val geo: GeoDTO,
    @SerializedName("ip")
    val ip: String?,
    @SerializedName("language")
    val language: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("osv")
    val osv: String,
    @SerializedName("ua")
    val ua: String,
)
