/*
 * Searches cities by text, loads one city, and saves the user's chosen city. The save is a
 * Completable that ignores any response body.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.user.data.model.UserCityBody

interface CityClient {
    @GET("/City/Cities")
    fun getCities(
        @Query("searchQuery") searchQuery: String,
    ): Single<List<CityResponse>>

    /**
     * id and url are always sent, while a null latitude or longitude is left out of the query.
     */
    @GET("/City")
    fun getCity(
        @Query("id") id: String,
        @Query("url") url: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Single<CityResponse>

    @PUT("/City/UserCity")
    fun saveUserCity(@Body body: UserCityBody): Completable
}
