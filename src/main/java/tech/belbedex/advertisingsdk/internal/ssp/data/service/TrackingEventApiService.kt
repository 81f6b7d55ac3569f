/*
 * Sends a tracking hit as a GET; with Response<Void> only the status is kept and no body is
 * parsed.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

internal interface TrackingEventApiService {
    @GET
    suspend fun sendStatistic(
        @Url relativePath: String,
        @HeaderMap headers: Map<String, String>
    ): Response<Void>
}
