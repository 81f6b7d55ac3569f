/*
 * Describes the paged "article/list" subrequest for a screen, sending limit and offset as options.
 */
package ru.renrevia.screen.sales.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class ArticleListRequest(
    override val screen: String,
    limit: Int,
    offset: Int,
) : TypedCommonSubrequest<List<ArticleApiEntity>>() {

    override val name: String = "article/list"
    override val options: Map<String, Any> = mapOf(
        "limit" to limit,
        "offset" to offset,
    )
    /**
     * The anonymous subclass keeps the generic List element type available to Gson when it parses
     * the response.
     */
    override val typeToken: TypeToken<List<ArticleApiEntity>> = object : TypeToken<List<ArticleApiEntity>>() {}

}
