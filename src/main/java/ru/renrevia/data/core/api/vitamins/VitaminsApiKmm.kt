/*
 * Issues the bonus-point requests through MainHttpClient. Three of the four methods wrap the call
 * in execute and return a ResultOf. getVitBalanceDetails returns the decoded response directly
 * instead.
 */
package ru.renrevia.data.core.api.vitamins

import io.ktor.http.HttpMethod
import ru.renrevia.data.core.model.vitamins.CharityRecordResponse
import ru.renrevia.data.core.model.vitamins.CharityVitsRequest
import ru.renrevia.feature.core.data.model.KtorPagedListVitsLogResponse
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

/**
 * Bonus points over MainHttpClient: the balance details (a failed call throws), the points log of
 * a period, the charity totals and a gift of points to charity.
 */
class VitaminsApiKmm : VitaminsApi {
    /**
     * This method has no execute wrapper, so the caller gets the VitBalanceDetailsResponse itself
     * and must handle any exception from the client.
     */
    override suspend fun getVitBalanceDetails(): VitBalanceDetailsResponse =
        MainHttpClient.request("/User/VitBalanceDetails", HttpMethod.Get)

    override suspend fun getVitaminsLog(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String,
    ): ResultOf<KtorPagedListVitsLogResponse> = execute {
        // Paging and the period travel as four named pairs. The dates are passed on as the given
        // strings, with no parsing or range check here, so an end date before the start date
        // reaches the server unchanged.
        MainHttpClient.request(
            "/User/VitaminsLog",
            HttpMethod.Get,
            "page" to page,
            "pageSize" to pageSize,
            "startDate" to startDate,
            "endDate" to endDate,
        )
    }

    override suspend fun getCharityStats(): ResultOf<List<CharityRecordResponse>> = execute {
        MainHttpClient.request("/Charity/Stats", HttpMethod.Get)
    }

    override suspend fun putCharityVits(charityRequest: CharityVitsRequest): ResultOf<Unit> = execute {
        // Unlike getVitaminsLog, the request object is sent whole as the body rather than as named
        // pairs.
        MainHttpClient.request("/Charity", HttpMethod.Put, body = charityRequest)
    }
}
