/*
 * Implements the discounts repository by passing each call, with its arguments unchanged, to
 * DiscountsDataSource and returning that call's result. It adds no caching, mapping or validation.
 */
package ru.renrevia.data.discounts.repository

import ru.renrevia.feature.discounts.data.datasource.DiscountsDataSource
import ru.renrevia.feature.discounts.domain.repository.IDiscountsRepository

class DiscountsRepository(
    private val discountsDataSource: DiscountsDataSource
) : IDiscountsRepository {
    override suspend fun getActionGoods(offset: Int, limit: Int, sort: String?, search: String?) =
        discountsDataSource.getActionGoods(offset, limit, sort, search)

    /**
     * A null id is passed on to the data source as is.
     */
    override suspend fun getDiscountInfo(id: String?) =
        discountsDataSource.getDiscountInfo(id)

    override suspend fun getDiscountsList(offset: Int, limit: Int) =
        discountsDataSource.getDiscountsList(offset, limit)
}
