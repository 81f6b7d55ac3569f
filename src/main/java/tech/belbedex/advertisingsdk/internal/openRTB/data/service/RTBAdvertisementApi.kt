/*
 * Retrofit endpoint for the auction POST. The @Url argument is the full address and overrides the
 * base URL, and the headers are supplied on each call.
 */
package tech.belbedex.advertisingsdk.internal.openRTB.data.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.requests.RTBAdvertisementPostRequest
import tech.belbedex.advertisingsdk.internal.openRTB.data.dto.responses.RTBAdvertisementPostResponse

internal interface RTBAdvertisementApi {
    /**
     * Returns the raw Response, so an HTTP error status comes back as a non-successful response
     * for the caller to check instead of being thrown.
     */
    @POST
    suspend fun getAdvertisement(
        @Url url: String?,
        @Body rtbAdvertisementPostRequest: RTBAdvertisementPostRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<RTBAdvertisementPostResponse>
}
