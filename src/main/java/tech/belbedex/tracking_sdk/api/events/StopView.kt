package tech.belbedex.tracking_sdk.api.events

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.TrackerOptions
import tech.belbedex.tracking_sdk.api.events.base.CustomParamsAwareEvent
import tech.belbedex.tracking_sdk.api.events.base.TrackerEvent
import tech.belbedex.tracking_sdk.internal.common.Constants

/**
 * Used for stopping an end user's view of an item.
 *
 * @property contentId item id.
 * @property contentName item name.
 * @property value final view value.
 * @property sku sku object associated with the item.
 * @property category List of category to which the item belongs to.
 * @property customParams Map of your event specific attributes.
 */
data class StopView(
    @SerializedName("contentId")
    val contentId: String,
    @SerializedName("contentName")
    val contentName: String,
    @SerializedName("value")
    val value: kotlin.Float,
    @SerializedName("sku")
    val sku: SKU?=null,
    @SerializedName("category")
     val category: List<Category>?=null,
   @Transient
    override val customParams: Map<String, String>? = null
) : TrackerEvent, CustomParamsAwareEvent {

    override fun execute(options: TrackerOptions, uid: String?, schemaVersion: String, timezone: String?) {
        // the event itself goes into the request slot right after the three unused ones
        TechTracker.di.techApiClient.call(TechRequest(
            options.bundle,
            options.partnerId,
            options.sessionId,
            uid,
            sdkVersion = Constants.sdkVersion,
            timeSent = System.currentTimeMillis(),
            eventType = Events.STOP_VIEW.toString(),
            null,
            null,
            null,
            this,
            schemaVersion = schemaVersion,
            tz = timezone), endPointUrl(options)
        )
    }
    /**
     * Both interfaces define asJsonObject. The CustomParamsAwareEvent version is chosen
     * explicitly.
     */
    override fun asJsonObject(): JsonObject = super<CustomParamsAwareEvent>.asJsonObject()

    /**
     * TrackerEvent's version is chosen to resolve the same conflict over endPointUrl.
     */
    override fun endPointUrl(options: TrackerOptions): String = super<TrackerEvent>.endPointUrl(options)
}
