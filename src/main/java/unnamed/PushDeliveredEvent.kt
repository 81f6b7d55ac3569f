/*
 * Turns a push delivery into an analytics event named PushDelivered, sending campaignId as
 * clientId.
 */
package unnamed

data class PushDelivered(
    val campaignId: String?,
    val pageType: String?,
) : StateProvider {

    override fun getState(): AnalyticsEvent {
        return AnalyticsEvent(
            eventName = "PushDelivered",
            pageType = pageType,
            clientId = campaignId
        )
    }
}
