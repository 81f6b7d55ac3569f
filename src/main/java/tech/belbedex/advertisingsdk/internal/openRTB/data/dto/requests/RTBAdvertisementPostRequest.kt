/*
 * The body that RTBAdvertisementApi.getAdvertisement posts. It holds one request id, the imp list,
 * app and device, an optional user, auction settings (test, at, tmax), currency and block lists,
 * regs, source and ext. Only user may be null.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests

import com.google.gson.annotations.SerializedName

data class RTBAdvertisementPostRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("imp")
    val imp: List<ImpressionDTO>,
    @SerializedName("app")
    val app: AppDTO,
    @SerializedName("device")
    val device: DeviceDTO,
    @SerializedName("user")
    val user: UserDTO?,
    @SerializedName("test")
    val test: Int,
    @SerializedName("at")
    val at: Int,
    @SerializedName("tmax")
    val tmax: Int,
    @SerializedName("cur")
    val cur: List<String>,
    @SerializedName("bcat")
    val bcat: List<String>,
    @SerializedName("badv")
    val badv: List<String>,
    @SerializedName("regs")
    val regs: RegsDTO,
    @SerializedName("source")
    val source: SourceDTO,
    @SerializedName("ext")
    val ext: ExtDTO,
)
