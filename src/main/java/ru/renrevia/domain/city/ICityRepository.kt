package ru.renrevia.domain.city

import ru.renrevia.data.city.model.UserCityBody
import ru.renrevia.feature.core.data.model.CityResponse

/**
 * The stored city's id, a city by name or place, the cities matching a query, and saving the user's city.
 */
interface ICityRepository {
    suspend fun getCityList(): String?
    suspend fun findCity(query: String? = null, latitude: Double?=null, longitude: Double?=null): Result<CityResponse>
    suspend fun search(query: String, autoSelect: Boolean): Result<List<CityResponse>>
    suspend fun updateUserCity(body: UserCityBody): Result<CityResponse>
}
