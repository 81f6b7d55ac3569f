/*
 * Fetches articles and promotion goods through the shared API client and converts each response
 * into domain models inside the returned Single. Errors from the client reach subscribers
 * unchanged, and so does any exception thrown by a converter.
 */
package ru.renrevia.articles.data

import io.reactivex.Single
import ru.renrevia.articles.domain.ArticlesRepository
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.products.data.newapi.converter.toDomain
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.sales.data.converter.toDomain
import ru.renrevia.screen.sales.data.converter.toFullArticle
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.screen.sales.domain.model.FullArticle

class ArticlesRepositoryImpl(private val apiClient: RenreviaRuApiClient) : ArticlesRepository {

    override fun getArticle(articleId: String): Single<FullArticle> {
        return apiClient.articleClient.getArticle(articleId).map {
            it.toFullArticle()
        }
    }

    override fun getArticleGoods(
        page: Int?,
        actionId: String?
    ): Single<List<ProductSlim>> {
        // Goods are listed by action id, not by article id. A null page or id is passed to the
        // client as given.
        return apiClient.actionClient.getActionGoods(page, actionId = actionId).map { response ->
            response.result.map { it.toDomain() }
        }
    }

    override fun getArticleList(page: Int): Single<List<Article>> =
        apiClient.articleClient.getArticleList(page).map { response ->
            response.data.map { it.toDomain() }
        }
}
