/*
 * Declares the suspend calls for vitamin balance details, a paged vitamin log bounded by start and
 * end dates, charity statistics and sending vitamins to charity.
 */
package ru.renrevia.data.core.api.vitamins

import ru.renrevia.data.core.model.vitamins.CharityRecordResponse
import ru.renrevia.data.core.model.vitamins.CharityVitsRequest
import ru.renrevia.feature.core.data.model.KtorPagedListVitsLogResponse
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.ktor.ResultOf

interface VitaminsApi {
    /**
     * Unlike the other three calls, this returns the response directly rather than wrapped in
     * ResultOf.
     */
    suspend fun getVitBalanceDetails(): VitBalanceDetailsResponse
    suspend fun getVitaminsLog(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String
    ): ResultOf<KtorPagedListVitsLogResponse>

    suspend fun getCharityStats(): ResultOf<List<CharityRecordResponse>>
    suspend fun putCharityVits(charityRequest: CharityVitsRequest): ResultOf<Unit>
}
