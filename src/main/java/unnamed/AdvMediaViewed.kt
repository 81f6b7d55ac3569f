/*
 * Builds an analytics event for viewing a media ad, with the item id as the category and the ad
 * token passed as additional params.
 */
package unnamed

data class AdvMediaViewed(
    val adInfoToken: String?,
    val pageType: String?,
    val itemId: String?,
    val placeType: String?
) : StateProvider {
    /**
     * Each call returns a new event. The action, object name and status 12 are fixed, and only the
     * four properties vary.
     */
    override fun getState(): AnalyticsEvent2 {
        return AnalyticsEvent2(
            action = "ViewGVMedia",
            category = itemId,
            label = null,
            objectName = "GVMedia",
            analyticInfo = AnalyticInfoRequest(
                eventStatus = 12,
                productCategory = null,
                pageType = pageType,
                placeType = placeType
            ),
            additionalParams = adInfoToken,
        )
    }
}
