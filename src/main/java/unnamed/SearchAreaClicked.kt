/*
 * Analytics event for a tap on the search area, sent with the page type as its item list id.
 */
package unnamed

data class SearchAreaClicked(val pageType: String?) : StateProvider {
    override fun getState(): AnalyticsEvent {
        return AnalyticsEvent(
            event = "ClickSearchArea",
            category = "Search",
            info = AnalyticInfoRequest(itemListId = pageType)
        )
    }
}
