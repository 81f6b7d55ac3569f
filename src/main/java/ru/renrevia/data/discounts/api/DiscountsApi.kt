/*
 * Declares three discount calls: a paged discounts list, the paged goods of one action, and the
 * details of one discount.
 */
package ru.renrevia.data.discounts.api

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.discounts.model.DiscountResponse
import ru.renrevia.data.discounts.model.DiscountUserResponse
import ru.renrevia.ktor.ResultOf

interface DiscountsApi {
    suspend fun getDiscountsList(page: Int?, pageSize: Int?): ResultOf<DiscountUserResponse>
    /**
     * actionId picks the action whose goods are paged.
     */
    suspend fun getActionGoods(
        page: Int?,
        pageSize: Int?,
        actionId: String
    ): ResultOf<PagedListContainerResponse>

    /**
     * Takes a url rather than an id.
     */
    suspend fun getDiscountInfo(url: String): ResultOf<DiscountResponse>
}
