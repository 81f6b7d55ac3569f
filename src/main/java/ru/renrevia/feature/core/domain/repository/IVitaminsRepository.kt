/*
 * Declares suspending vitamin operations: donating to charity, reading waiting vitamins, balance
 * details, charity statistics and a paged log, each wrapped in Result.
 */
package ru.renrevia.feature.core.domain.repository

import ru.renrevia.feature.core.data.model.CharityRecordResponse
import ru.renrevia.feature.core.data.model.CharityVitsRequest
import ru.renrevia.feature.core.data.model.KtorPagedListVitsLogResponse
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.feature.orders.data.model.KtorWaitingVitaminsResponse

interface IVitaminsRepository {

    suspend fun putCharityVits(charityRequest: CharityVitsRequest): Result<Unit>

    suspend fun getWaitingVitamins(): Result<List<KtorWaitingVitaminsResponse>>

    suspend fun getVitBalanceDetails(): Result<VitBalanceDetailsResponse>

    /**
     * The success value itself is nullable, so a successful call may still carry no list.
     */
    suspend fun getCharityStats(): Result<List<CharityRecordResponse>?>

    suspend fun getVitaminsLog(page: Int, pageSize: Int, startDate: String?, endDate: String?): Result<KtorPagedListVitsLogResponse>
}
