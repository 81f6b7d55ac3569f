/*
 * Declares a Retrofit POST that sends a product creative request to a path chosen per call. It
 * wraps the typed reply in Response so the status can be checked.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.requests.product_creative.SSPProductCreativeRequest
import tech.belbedex.advertisingsdk.internal.ssp.data.dto.responses.product_creative.SSPProductCreativeResponse

internal interface SSPProductCreativeApiService {
    /**
     * Headers come from the map on each call rather than from fixed annotations.
     */
    @POST
    suspend fun getProductCreative(
        @Url relativePath: String,
        @Body body: SSPProductCreativeRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<SSPProductCreativeResponse>
}
