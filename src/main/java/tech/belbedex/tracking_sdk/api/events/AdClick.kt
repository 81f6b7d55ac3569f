/*
 * Describes an ad-click payload and sends it. execute wraps the instance, together with the
 * options and the caller's uid, schema version and timezone, in a TechRequest tagged AD_CLICK. It
 * then hands that request to the shared API client with the options' endpoint URL. @SerializedName
 * fixes the JSON names, and customParams is transient, so Gson leaves it out by default.
 */
package tech.belbedex.tracking_sdk.api.events

import com.google.gson.annotations.SerializedName
import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.TrackerOptions
import tech.belbedex.tracking_sdk.api.events.base.CustomParamsAwareEvent
import tech.belbedex.tracking_sdk.api.events.base.TrackerEvent
import tech.belbedex.tracking_sdk.internal.common.Constants

/**
 * オーディエンス測定において広告のクリックに関するスキーマを記述するデータペイロードです。
 */
data class AdClick(

    @SerializedName("placementId")
    val placementId: String,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int,

    @SerializedName("clickURL")
    val clickURL: String,

    @SerializedName("adType")
    val adType: AdType,

    @SerializedName("contentId")
    val contentId: String? = null,

    @SerializedName("contentName")
    val contentName: String? = null,

    @SerializedName("sku")
    val sku: SKU? = null,

    @SerializedName("category")
    val category: List<Category>? = null,

    @Transient
    override val customParams: Map<String, String>? = null
): TrackerEvent, CustomParamsAwareEvent {

    /**
     * uid and timezone may be null and are passed through unchanged.
     */
    override fun execute(
        options: TrackerOptions,
        uid: String?,
        schemaVersion: String,
        timezone: String?
    ) {
        // timeSent is taken in epoch milliseconds when execute runs, not when the AdClick was
        // built, so a delayed call reports the later time.
        val request = TechRequest(
            app = options.bundle,
            pid = options.partnerId,
            sess = options.sessionId,
            uid = uid,
            sdkVersion = Constants.sdkVersion,
            timeSent = System.currentTimeMillis(),
            eventType = Events.AD_CLICK.toString(),
            adClick = this,
            schemaVersion = schemaVersion,
            tz = timezone
        )

        TechTracker.di.techApiClient.call(
            request,
            endPointUrl(options)
        )
    }

}
