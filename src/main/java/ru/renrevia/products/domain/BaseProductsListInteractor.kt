/*
 * Contract for loading one page of product summaries for a URL, filters and sort order, delivered
 * as an Rx Single.
 */
package ru.renrevia.products.domain

import io.reactivex.Single
import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.products.domain.model.ProductSlim

interface BaseProductsListInteractor {

    fun loadProducts(
        url: String,
        page: Int,
        filters: List<FilterModel>,
        sortType: SortType
    ): Single<List<ProductSlim>>
}
