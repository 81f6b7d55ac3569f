/*
 * Reports a search query and its optional filters: execute wraps the event in a TechRequest tagged
 * SEARCH, with app, partner and session ids from TrackerOptions, and sends it via TechTracker.di's
 * API client.
 */
package tech.belbedex.tracking_sdk.api.events

import com.google.gson.annotations.SerializedName

import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.TrackerOptions
import tech.belbedex.tracking_sdk.api.events.base.CustomParamsAwareEvent
import tech.belbedex.tracking_sdk.api.events.base.TrackerEvent
import tech.belbedex.tracking_sdk.internal.common.Constants

/**
 * filter maps a key to a list of values, which Gson writes as a JSON object of arrays, such as
 * {"color": ["red", "blue"]}. customParams, being transient, is skipped.
 */
data class Search(
    @SerializedName("value") val value: String,
    @SerializedName("filter") val filter: Map<String, List<String>>? = null,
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
            eventType = Events.SEARCH.toString(),
            search = this,
            schemaVersion = schemaVersion,
            tz = timezone
        )
        TechTracker.di.techApiClient.call(request, endPointUrl(options))
    }
}
