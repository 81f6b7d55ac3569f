/*
 * Subrequest for the "search/hints" endpoint. It sends the typed query as its only option and
 * expects a SearchHintListResponseData holding hint items.
 */
package ru.renrevia.screen.search.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

class SearchHintListRequest(
    override val screen: String,
    query: String
) : TypedCommonSubrequest<SearchHintListResponseData>() {
    override val name: String
        get() = "search/hints"
    override val options: Map<String, Any> = mapOf(
        "query" to query
    )
    override val typeToken: TypeToken<SearchHintListResponseData> =
        object : TypeToken<SearchHintListResponseData>() {}
}
