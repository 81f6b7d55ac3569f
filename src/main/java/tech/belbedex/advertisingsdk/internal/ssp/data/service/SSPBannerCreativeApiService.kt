/*
 * Declares a Retrofit call that POSTs a banner creative request to a URL chosen per call, with
 * per-call headers.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.banner_creative.SSPBannerCreativeRequest
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.responses.banner_creative.SSPBannerCreativeResponse

internal interface SSPBannerCreativeApiService {
    /**
     * Returning Response rather than the bare body lets callers check the HTTP status and error
     * body before reading the result.
     */
    @POST
    suspend fun getAdvertisement(
        @Url endPoint: String,
        @Body body: SSPBannerCreativeRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<SSPBannerCreativeResponse>
}
