/*
 * Implements IVitaminsRepository as a thin pass-through: each method forwards its arguments to
 * VitaminsDataSource and returns that call's Result unchanged, so errors, paging and date handling
 * are left to the datasource.
 */
package ru.renrevia.feature.core.data.repository

import ru.renrevia.feature.core.data.datasource.VitaminsDataSource
import ru.renrevia.feature.core.data.model.CharityRecordResponse
import ru.renrevia.feature.core.data.model.CharityVitsRequest
import ru.renrevia.feature.core.data.model.KtorPagedListVitsLogResponse
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.feature.core.domain.repository.IVitaminsRepository
import ru.renrevia.feature.orders.data.model.KtorWaitingVitaminsResponse

class VitaminsRepository(private val dataSource: VitaminsDataSource) : IVitaminsRepository {
    override suspend fun getVitBalanceDetails(): Result<VitBalanceDetailsResponse> {
        return dataSource.getVitBalanceDetails()
    }
    /**
     * Page, page size and the optional date bounds go through as named arguments with no range
     * checks here; null dates are passed on as null.
     */
    override suspend fun getVitaminsLog(page: Int, pageSize: Int, startDate: String?, endDate: String?): Result<KtorPagedListVitsLogResponse> {
        return dataSource.getVitaminsLog(
            page = page,
            pageSize = pageSize,
            startDate = startDate,
            endDate = endDate
        )
    }
    override suspend fun getWaitingVitamins(): Result<List<KtorWaitingVitaminsResponse>> {
        return dataSource.getWaitingVitamins()
    }

    /**
     * The Result may hold a null list as well as an empty one, so callers must handle both.
     */
    override suspend fun getCharityStats(): Result<List<CharityRecordResponse>?> {
        return dataSource.getCharityStats()
    }

    override suspend fun putCharityVits(charityRequest: CharityVitsRequest): Result<Unit> {
        return dataSource.putCharityVits(charityRequest)
    }
}
