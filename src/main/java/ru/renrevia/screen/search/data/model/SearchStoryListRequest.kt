/*
 * Subrequest for the "search/story" endpoint. It sends no options, only the screen, and expects a
 * SearchStoryListResponseData of query items.
 */
package ru.renrevia.screen.search.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

class SearchStoryListRequest(
    override val screen: String
) : TypedCommonSubrequest<SearchStoryListResponseData>() {
    override val name: String
        get() = "search/story"
    override val options: Map<String, Any> = emptyMap()
    override val typeToken: TypeToken<SearchStoryListResponseData> =
        object : TypeToken<SearchStoryListResponseData>() {}
}
