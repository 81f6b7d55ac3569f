/*
 * Passes each discount query unchanged to DiscountsDataSource and returns its Result as is, so
 * paging, the nullable action id and sort, and failures all come from the data source; nothing is
 * cached, mapped or retried here.
 */
package ru.renrevia.feature.discounts.data.repository

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.discounts.data.datasource.DiscountsDataSource
import ru.renrevia.feature.discounts.data.model.DiscountResponse
import ru.renrevia.feature.discounts.data.model.KtorDiscountUserResponse
import ru.renrevia.feature.discounts.domain.repository.IDiscountsRepository

/**
 * Keeps no state besides the injected data source and implements IDiscountsRepository by
 * delegation alone.
 */
class DiscountsRepository(
    private val discountsDataSource: DiscountsDataSource
) : IDiscountsRepository {
    override suspend fun getActionGoods(
        page: Int,
        pageSize: Int,
        actionId: String?,
        sort: String?
    ): Result<PagedListContainerResponse> {
        return discountsDataSource.getActionGoods(page, pageSize, actionId, sort)
    }

    /**
     * url is forwarded as given, null included; the data source decides what a null or empty url
     * yields.
     */
    override suspend fun getDiscountInfo(url: String?): Result<DiscountResponse?> {
        return discountsDataSource.getDiscountInfo(url)
    }

    override suspend fun getDiscountsList(
        page: Int,
        pageSize: Int
    ): Result<KtorDiscountUserResponse?> {
        return discountsDataSource.getDiscountsList(page, pageSize)
    }
}
