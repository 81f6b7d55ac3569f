/*
 * Retrofit interface to the backend. It has a POST that sends named subrequests together in one
 * body, and a health check; both pass a screen name in a header.
 */
package ru.renrevia.base.commonapi

import com.google.gson.JsonElement
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CommonApi {

  @POST("index.php")
  fun common(@Header("INNER_USE_SCREEN") screen: String,
             @Body request: CommonRequest): Single<CommonResponse<JsonElement>>

  @GET("/Health/IsAlive")
  fun healthIsAlive(@Header("INNER_USE_SCREEN") screen: String): Completable
}
