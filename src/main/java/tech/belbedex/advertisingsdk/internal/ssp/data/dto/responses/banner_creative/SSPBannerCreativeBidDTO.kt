/*
 * Gson model for one bid in a banner-creative response; the short JSON keys "w", "h" and "id" map
 * to width, height and requestId.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.dto.responses.banner_creative

import com.google.gson.annotations.SerializedName

/**
 * Only url, tracking, cpm and creativeType are nullable; cpm and creativeType default to null when
 * the object is built directly in Kotlin.
 */
internal data class SSPBannerCreativeBidDTO(
    @SerializedName("placementId")
    val placementId: String,
    @SerializedName("w")
    val width: Int,
    @SerializedName("h")
    val height: Int,
    @SerializedName("ad")
    val ad: String,
    @SerializedName("id")
    val requestId: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("tracking")
    val tracking: SSPBannerCreativeTrackingDTO?,
    @SerializedName("aspectRatio")
    val aspectRatio: Float,
    @SerializedName("cpm")
    val cpm: Float? = null,
    @SerializedName("creativeType")
    val creativeType: String? = null,
)
