/*
 * An af_search analytics event whose values hold the search string, and the content list only when
 * it is non-null.
 */
package unnamed

data class SearchedAppsFlyer(
    val searchString: String,
    val contentList: List<*>?
) : AnalyticsEvent {

    override fun getName(): String = "af_search"

    override fun toEventValues(): Map<String, *> = buildMap {
        put("af_search_string", searchString)

        contentList?.let {
            put("af_content_list", contentList)
        }
    }
}
