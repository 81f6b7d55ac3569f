/*
 * Unwraps the goods request result into a plain product list, so callers never see a ResultOf.
 * Failures and empty results become an empty list, and only Failure messages are reported to
 * Analytics.
 */
package ru.renrevia.data.discounts.api

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.ktor.ResultOf

class ExtraVitsDataSource(
    private val api: ExtraVitaminsApi
) {
    suspend fun getExtraVitsGoods(
        page: Int?,
        pageSize: Int?,
        withExtraVits: Boolean
    ): List<ProductResponse> {
        when (val data = api.getExtraVitsGoods(
            page = page,
            pageSize = pageSize,
            withPromoVits = withExtraVits
        )) {
            is ResultOf.Success -> {
                // A Success whose value is null, or is not a PagedListContainerResponse, or has a
                // null result, yields an empty list.
                return (data.value as? PagedListContainerResponse)?.result ?: listOf()
            }

            is ResultOf.Failure -> {
                // After reporting, control falls through to the empty list. FailureEmpty and any
                // other result reach the same empty list without reporting.
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_SALES_LIST,
                    mapOf("message" to data.message)
                )
            }

            else -> Unit
        }

        return listOf()
    }
}
