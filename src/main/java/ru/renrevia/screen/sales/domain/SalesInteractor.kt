/*
 * Lists the domain operations of the sales screen: actions, articles, the sale collection and that
 * collection's paged products. Each returns a Single that wraps a Resolution, which holds either a
 * success or an error.
 */
package ru.renrevia.screen.sales.domain

import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.products.domain.ProductListItem
import ru.renrevia.screen.action.model.domain.Action
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.screen.sales.domain.model.Collection

interface SalesInteractor {
    fun loadActions(screen: String): Single<Resolution<List<Action>>>
    fun loadArticles(screen: String): Single<Resolution<List<Article>>>
    fun getSaleCollection(screen: String): Single<Resolution<Collection>>
    fun loadSaleProducts(screen: String, saleCollectionId: String, page: Int): Single<Resolution<List<ProductListItem>>>
}
