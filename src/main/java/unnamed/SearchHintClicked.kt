package unnamed

/**
 * Analytics event for a tap on a search hint: the item id is sent as the action and the page type
 * as the item list id.
 */
data class SearchHintClicked(val itemId: String?, val pageType: String?) : StateProvider {
    override fun getState(): AnalyticsEvent {
        return AnalyticsEvent(
            event = "ClickSearchHint",
            category = "SearchHint",
            action = itemId,
            info = AnalyticInfoRequest(itemListId = pageType)
        )
    }
}
