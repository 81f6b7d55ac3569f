/*
 * Reports a scroll on a content item: execute packs the event with the session ids from
 * TrackerOptions into a TechRequest tagged SCROLL. It sends the request to endPointUrl(options)
 * through the API client held by TechTracker.di.
 */
package tech.belbedex.tracking_sdk.api.events

import com.google.gson.annotations.SerializedName

import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.TrackerOptions
import tech.belbedex.tracking_sdk.api.events.base.CustomParamsAwareEvent
import tech.belbedex.tracking_sdk.api.events.base.TrackerEvent
import tech.belbedex.tracking_sdk.internal.common.Constants

/**
 * value is a Float, unlike Click's String. Gson's defaults skip the transient customParams and
 * leave out a null sku or category.
 */
data class Scroll(
    @SerializedName("value") val value: Float,
    @SerializedName("contentId") val contentId: String,
    @SerializedName("contentName") val contentName: String,
    @SerializedName("sku") val sku: SKU? = null,
    @SerializedName("category") val category: List<Category>? = null,
    @Transient override val customParams: Map<String, String>? = null
) : TrackerEvent, CustomParamsAwareEvent {

    override fun execute(options: TrackerOptions, uid: String?, schemaVersion: String, timezone: String?) {
        val request = TechRequest(
            app = options.bundle,
            pid = options.partnerId,
            sess = options.sessionId,
            uid = uid,
            sdkVersion = Constants.sdkVersion,
            timeSent = System.currentTimeMillis(),
            eventType = Events.SCROLL.toString(),
            scroll = this,
            schemaVersion = schemaVersion,
            tz = timezone
        )
        TechTracker.di.techApiClient.call(request, endPointUrl(options))
    }
}
