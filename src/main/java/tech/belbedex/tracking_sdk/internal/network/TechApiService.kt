/*
 * Retrofit interface for one POST to a URL given by the caller, with per-call headers and a fixed
 * JSON Accept header.
 */
package tech.belbedex.tracking_sdk.internal.network

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface TechApiService {

    @Headers(
        "Accept: application/json",
    )
    @POST
    suspend fun event(
        @Url url:String,
        @HeaderMap headers:Map<String,String>,
        @Body request:Any)
}
