/*
 * Declares two Retrofit GET calls that fetch VAST documents, one for video and one for audio. Each
 * returns the untyped body, so the caller parses the text itself.
 */
package tech.belbedex.advertisingsdk.internal.ssp.data.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Url

internal interface SSPMediaCreativeApiService {
    @GET
    @Headers("Accept: application/text")
    suspend fun getVastVideo(
        @Url relativePath: String,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    /**
     * Same request shape as getVastVideo; only the method name tells the two media kinds apart.
     */
    @GET
    @Headers("Accept: application/text")
    suspend fun getVastAudio(
        @Url relativePath: String,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>
}
