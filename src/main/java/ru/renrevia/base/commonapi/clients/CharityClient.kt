/*
 * Retrofit declarations for the charity service: putCharity sends a PutCharityRequest as the
 * request body and expects no response body, and getCharityStats fetches a list of records.
 */
package ru.renrevia.base.commonapi.clients

import retrofit2.http.Body
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.PUT
import ru.renrevia.base.commonapi.response.CharityRecordResponse
import ru.renrevia.screen.charity.data.model.PutCharityRequest

interface CharityClient {

    @PUT("/Charity")
    fun putCharity(@Body request: PutCharityRequest): Completable

    @GET("/Charity/Stats")
    fun getCharityStats(): Single<List<CharityRecordResponse>>
}
