/*
 * Maps a push-read notification to an AnalyticsEvent2 named PushRead, using the campaign id as the
 * click value.
 */
package unnamed

public data class PushRead(
    val campaignId: String?,
    val pageType: String?
) : StateProvider {
    override fun getState(): AnalyticsEvent2 = AnalyticsEvent2(
        eventName = "PushRead",
        clickValue = campaignId,
        pageType = pageType
    )
}
