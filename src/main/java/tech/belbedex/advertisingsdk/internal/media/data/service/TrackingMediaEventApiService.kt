/*
 * Retrofit endpoint that sends a GET to an absolute or relative tracking URL with the caller's
 * headers and returns the HTTP response without a body.
 */
package tech.belbedex.advertisingsdk.internal.media.data.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

internal interface TrackingMediaEventApiService {
    @GET
    suspend fun sendStatistic(
        @Url relativePath: String,
        @HeaderMap headers: Map<String, String>
    ): Response<Void>
}
