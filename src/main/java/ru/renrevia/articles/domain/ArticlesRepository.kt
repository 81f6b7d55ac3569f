/*
 * Contract for article data, with every result wrapped in a Single: a full article by id, a page
 * of the article list, or a page of goods for an action.
 */
package ru.renrevia.articles.domain

import io.reactivex.Single
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.screen.sales.domain.model.FullArticle

interface ArticlesRepository {

    fun getArticle(articleId: String): Single<FullArticle>

    fun getArticleGoods(
        page: Int?,
        actionId: String?
    ): Single<List<ProductSlim>>

    fun getArticleList(page: Int): Single<List<Article>>
}
