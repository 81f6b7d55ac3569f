/*
 * Declares the city calls: listing cities with an optional search, fetching one city from nullable
 * id, url and coordinates, and saving the user's city, each returning ResultOf.
 */
package ru.renrevia.data.city.api

import ru.renrevia.data.city.model.UserCityBody
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.ktor.ResultOf

interface CityApi {

    suspend fun getCities(
        withEmpty: Boolean?,
        searchQuery: String?,
    ): ResultOf<List<CityResponse>>

    suspend fun getCity(
        id: String?,
        url: String?,
        latitude: Double?,
        longitude: Double?,
    ): ResultOf<CityResponse>

    suspend fun saveUserCity(
        body: UserCityBody?,
    ): ResultOf<Unit>
}
