/*
 * Declares one paged goods request, with the required withPromoVits flag alongside the optional
 * page and pageSize.
 */
package ru.renrevia.data.discounts.api

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.ktor.ResultOf

interface ExtraVitaminsApi {
    suspend fun getExtraVitsGoods(
        page: Int?,
        pageSize: Int?,
        withPromoVits: Boolean
    ): ResultOf<PagedListContainerResponse>
}
