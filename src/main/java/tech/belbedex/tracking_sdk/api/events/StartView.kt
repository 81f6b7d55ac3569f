package tech.belbedex.tracking_sdk.api.events

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.TrackerOptions
import tech.belbedex.tracking_sdk.api.events.base.CustomParamsAwareEvent
import tech.belbedex.tracking_sdk.api.events.base.TrackerEvent
import tech.belbedex.tracking_sdk.internal.common.Constants

/**
 * Used for starting an end user's view of an item.
 *
 * @property contentId item id.
 * @property contentName item name.
 * @property sku sku object associated with the item.
 * @property category List of category to which the item belongs to.
 * @property customParams Map of your event specific attributes.
 */
data class StartView(
    @SerializedName("contentId")
    val contentId: String,
    @SerializedName("contentName")
    val contentName: String,
    @SerializedName("sku")
    val sku: SKU?=null,
    @SerializedName("category")
    val category: List<Category>?=null,
    @Transient
    override val customParams: Map<String, String>? = null
) : TrackerEvent, CustomParamsAwareEvent {

    /**
     * The timestamp is taken when execute runs, not when this event was created, so a delayed call
     * shifts the recorded time.
     */
    override fun execute(options: TrackerOptions, uid: String?, schemaVersion: String, timezone: String?) {
        // The event is passed as its own eventParams. customParams is @Transient, so Gson leaves
        // it out of that serialization.
        TechTracker.di.techApiClient.call(
            TechRequest(
                options.bundle,
                options.partnerId,
                options.sessionId,
                uid,
                sdkVersion = Constants.sdkVersion,
                timeSent = System.currentTimeMillis(),
                eventType = Events.START_VIEW.toString(),
                startView = this,
                schemaVersion = schemaVersion,
                tz = timezone
            ), endPointUrl(options)
        )
    }

    /**
     * Both interfaces supply asJsonObject, so Kotlin requires choosing one. The
     * CustomParamsAwareEvent version is used.
     */
    override fun asJsonObject(): JsonObject = super<CustomParamsAwareEvent>.asJsonObject()

    /**
     * endPointUrl has the same conflict. TrackerEvent's version decides the URL.
     */
    override fun endPointUrl(options: TrackerOptions): String = super<TrackerEvent>.endPointUrl(options)
}
