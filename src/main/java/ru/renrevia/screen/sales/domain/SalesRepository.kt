/*
 * Supplies sales content for the interactor: collections, article summaries and single articles by
 * id. Each is returned as a Single that wraps a Resolution.
 */
package ru.renrevia.screen.sales.domain

import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.screen.sales.domain.model.Collection

interface SalesRepository {
    fun getCollections(screen: String): Single<Resolution<List<Collection>>>
    fun getArticles(screen: String): Single<Resolution<List<Article>>>
    fun getArticle(id: Int): Single<Resolution<Article>>
}
