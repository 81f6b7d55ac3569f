/*
 * Holds cart additions or quantity changes as an ArrayEvent list of AddToCartItem and sends them
 * together. execute places the whole instance in the addToCart slot of a TechRequest tagged
 * ADD_TO_CART and passes it to the shared API client.
 */
package tech.belbedex.tracking_sdk.api.events

import tech.belbedex.tracking_sdk.api.TechTracker
import tech.belbedex.tracking_sdk.api.TrackerOptions
import tech.belbedex.tracking_sdk.api.events.base.ArrayEvent
import tech.belbedex.tracking_sdk.api.events.base.TrackerEvent
import tech.belbedex.tracking_sdk.internal.common.Constants

/**
 * 顧客が商品をカートに追加する、または商品数量を変更したということを意味します。
 */
class AddToCart: ArrayEvent<AddToCartItem>(), TrackerEvent {

    /**
     * Delegates to ArrayEvent's removeAt and returns the removed item.
     */
    override fun removeAt(index: Int): AddToCartItem = super.removeAt(index)

    /**
     * Executes event send to API.
     */
    override fun execute(
        options: TrackerOptions,
        uid: String?,
        schemaVersion: String,
        timezone: String?
    ) {
        // timeSent is stamped in epoch milliseconds when execute runs, not when the items were
        // added.
        val request = TechRequest(
            app = options.bundle,
            pid = options.partnerId,
            sess = options.sessionId,
            uid = uid,
            sdkVersion = Constants.sdkVersion,
            timeSent = System.currentTimeMillis(),
            eventType = Events.ADD_TO_CART.toString(),
            addToCart = this,
            schemaVersion = schemaVersion,
            tz = timezone
        )

        // The request goes to the URL that endPointUrl derives from these same options.
        TechTracker.di.techApiClient.call(
            request,
            endPointUrl(options)
        )
    }

}
