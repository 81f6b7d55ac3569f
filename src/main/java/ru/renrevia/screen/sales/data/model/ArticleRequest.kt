/*
 * Describes the "article/one" subrequest, which fetches one full article by the id sent in its
 * options and parses the response as ArticleFullApiEntity.
 */
package ru.renrevia.screen.sales.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class ArticleRequest(
    override val screen: String,
    id: String,
) : TypedCommonSubrequest<ArticleFullApiEntity>() {

    override val name: String = "article/one"
    override val options: Map<String, Any> = mapOf(
        "id" to id,
    )
    override val typeToken: TypeToken<ArticleFullApiEntity> = object : TypeToken<ArticleFullApiEntity>() {}

}
