/*
 * Sends a purchase as one request: execute puts the whole object, including its PurchaseItem list
 * from ArrayEvent, in the purchase slot of a TechRequest tagged PURCHASE. It then passes the
 * request to the API client.
 */
package tech.belbedex.tracking_sdk.api.events

import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.TrackerOptions
import tech.belbedex.tracking_sdk.api.events.base.ArrayEvent
import tech.belbedex.tracking_sdk.api.events.base.TrackerEvent
import tech.belbedex.tracking_sdk.internal.common.Constants

class Purchase : ArrayEvent<PurchaseItem>(), TrackerEvent {

    /**
     * uid and timezone may be null and are passed through unchanged, as in the other events.
     */
    override fun execute(options: TrackerOptions, uid: String?, schemaVersion: String, timezone: String?) {
        val request = TechRequest(
            app = options.bundle,
            pid = options.partnerId,
            sess = options.sessionId,
            uid = uid,
            sdkVersion = Constants.sdkVersion,
            timeSent = System.currentTimeMillis(),
            eventType = Events.PURCHASE.toString(),
            purchase = this,
            schemaVersion = schemaVersion,
            tz = timezone
        )
        TechTracker.di.techApiClient.call(request, endPointUrl(options))
    }

}
