/*
 * Declares suspend calls that each return a Result: discount details for a nullable url, one page
 * of the discount list, and one page of an action's goods with optional sort.
 */
package ru.renrevia.feature.discounts.domain.repository

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.discounts.data.model.DiscountResponse
import ru.renrevia.feature.discounts.data.model.KtorDiscountUserResponse

interface IDiscountsRepository{
    suspend fun getDiscountInfo(url: String?): Result<DiscountResponse?>
    suspend fun getDiscountsList(page: Int, pageSize: Int): Result<KtorDiscountUserResponse?>
    suspend fun getActionGoods(page: Int, pageSize: Int, actionId: String?, sort: String?): Result<PagedListContainerResponse>
}
